/*
 * Receives a return code with the remaining stream, or an error with an id.
 */
package app.socket;

import java.io.DataInputStream;

public interface ResponseListener {
    public void handleResult(int resultCode, DataInputStream dataInput);

    public void handleError(String error, int requestCode);
}
