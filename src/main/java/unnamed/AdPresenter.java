/*
 * Lifecycle steps an ad presenter offers: load, pause, resume and stop.
 */
package unnamed;

public interface AdPresenter {
    void load();

    void pause();

    void resume();

    void stop();
}
