/*
 * Adds a success path, with the data and a code, to BaseCallback's error path.
 */
package unnamed;

public interface DataCallback<T> extends BaseCallback {
    void onSuccess(T data, int code);
}
