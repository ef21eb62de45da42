/*
 * Receives a socket response or failure as a Message on the worker thread.
 */
package app.socket;

import android.os.Message;

public interface MessageCallback {
	public void onSuccess(Message msg);
	public void onFailure(Message msg);
}
