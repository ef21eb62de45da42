/*
 * Holds one request's target, read timeout, id and body for the socket worker, plus the callback
 * that receives its outcome.
 */
package app.socket;

public class SocketRequest {
    public String ip;
    public int timeout = 1000 * 10; // 超时10s
    public int msgId;
    public int port;
    public byte[] body;
    public MessageCallback callback;

    public int getMsgId() {
        return msgId;
    }

    public int getPort() {
        return port;
    }

    public byte[] getBody() {
        return body;
    }

    public String getIp() {
        return ip;
    }

    public MessageCallback getCallback() {
        return callback;
    }
}
