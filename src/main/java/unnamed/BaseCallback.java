/*
 * The error half of a callback: a message and a numeric code.
 */
package unnamed;

public interface BaseCallback {
    void onError(String msg, int code);
}
