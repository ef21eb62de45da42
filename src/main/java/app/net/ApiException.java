/*
 * Checked exception for request failures, built from a numeric code and a message.
 */
package app.net;

public class ApiException extends Exception {
    public ApiException(int code, String msg) {
        super(msg);
    }
}
