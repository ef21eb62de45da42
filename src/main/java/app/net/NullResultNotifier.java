/*
 * Runnable that delivers a null result to its callback, used by VoidPacketHandler.
 */
package app.net;

public final class NullResultNotifier implements Runnable {

    private final NetCallback callback;

    public NullResultNotifier(NetCallback callback) {
        this.callback = callback;
    }

    @Override public final void run() {
        callback.onResult(null);
    }
}
