/*
 * A Runnable whose subclasses must supply run.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    @Override
    public abstract void run();
}
