/*
 * Result callback the packet handlers call on the main thread.
 */
package app.net;

public interface NetCallback<T> {

    void onCode(int code);

    void onResult(T result);

    void onError(String msg, int errorCode);
}
