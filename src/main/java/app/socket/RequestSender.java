/*
 * Sends one request to the server picked by serviceType and routes the reply to a
 * ResponseListener. send first checks connectivity. Unless requestType is 0x1100, it puts an
 * account/sign/token header in front of pendingData. It then builds a SocketRequest and enqueues
 * it on the app-wide SocketClient, starting that client's worker thread when needed. The
 * MessageCallback built here decodes a leading return code and passes it on to handleResult or
 * handleError. Callers set serviceType, requestType, expectedType, session and pendingData before
 * calling send; socket replies and failures are ignored when session is null or cancelled.
 */
package app.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.base.BasePresenter;
import app.util.CommonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dravevia.novelupdates.App;
import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.model.ServiceManager;
import com.dravevia.novelupdates.model.ServiceModel;
import com.dravevia.novelupdates.model.SpManager;
import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.model.UserModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 发送请求工具类
 */

public class RequestSender {

    public int serviceType; // 发送指令的服务器类型
    public int requestType; // 发送指令的类型
    public int expectedType; // 发送请求后，期望返回的指令类型

    /**
     * Its cancelled flag is read on the socket worker thread and, like a null session, suppresses
     * every socket outcome.
     */
    public BasePresenter session;

    /**
     * Request body before send; send replaces it with the header followed by this body, so
     * afterwards it holds the full payload.
     */
    public byte[] pendingData;

    public ResponseListener listener;

    /**
     * The listener is kept in a field so the callbacks created below can reach it; handleResult is
     * called on the worker thread, while handleError is always posted to the main thread.
     */
    public void send(final ResponseListener rl) {
        this.listener = rl;
        // No active network, one that is not connected, or a null ConnectivityManager all count as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        boolean connect = networkInfo != null && networkInfo.isConnected();
        // 断网则提示网络异常
        if (!connect) {
            // Posted to the main looper because toasts need it; requestType is reported since no
            // response id exists yet.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(R.string.network_exception);
                    if (listener != null) {
                        listener.handleError(App.instance.getResources().getString(R.string.network_exception), RequestSender.this.requestType);
                    }
                }
            });
        } else {
            // Requests of type 0x1100 skip the auth header and send pendingData exactly as given.
            if (requestType != 0x1100) {
                byte[] postData = null;
                try {
                    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                    DataOutputStream dataOutput = new DataOutputStream(byteOutput);
                    //账号、加盐、token

                    UserModel user = UserManager.getUserInfo();
                    String account = user.getAccount();
                    String token = user.getToken();
                    // 签名为账号、token、机型和设备ID拼接后的MD5
                    String sign = SignUtil.sign(account + "-" + token + "-" + Build.MODEL + "-" + SpManager.getDeviceId());

                    // Header order is account, sign, token, written with the field widths 48, 32
                    // and 32 passed here.
                    CommonUtils.writePaddedString(dataOutput, account, 48);
                    CommonUtils.writePaddedString(dataOutput, sign, 32);
                    CommonUtils.writePaddedString(dataOutput, token, 32);
                    postData = byteOutput.toByteArray();
                    dataOutput.close();
                    byteOutput.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                // 如果自定义消息体不为空，则合并两个byte数组
                if (pendingData != null && pendingData.length != 0) {
                    // The merged array is postData.length + pendingData.length bytes long, with
                    // the header bytes first and the custom body starting at offset
                    // postData.length.
                    byte[] result = new byte[postData.length + pendingData.length];
                    System.arraycopy(postData, 0, result, 0, postData.length);
                    System.arraycopy(pendingData, 0, result, postData.length, pendingData.length);
                    pendingData = result;
                } else {
                    pendingData = postData;
                }
            }
            try {
                // The address comes from ServiceManager for serviceType; an empty IP throws and is
                // reported through the catch below.
                ServiceModel service = ServiceManager.getServiceForType(serviceType);
                if (TextUtils.isEmpty(service.getIp())) {
                    throw new Exception("IP 空==============" + Integer.toHexString(requestType));
                }
                SocketRequest request = new SocketRequest();
                request.msgId = requestType;
                request.body = pendingData;
                request.ip = service.getIp();
                request.port = service.getPort();
                // A 5000 ms read timeout replaces SocketRequest's 10 s default; connecting has its
                // own fixed 5 s limit in the worker.
                request.timeout = 5000;
                request.callback = new MessageCallback() {
                    @Override
                    public void onSuccess(Message msg) {
                        // Runs on the socket worker thread, and only for bodies that passed the
                        // CRC check.
                        if (session != null && !session.cancelled) {
                            byte[] result = (byte[]) msg.obj;
                            ByteArrayInputStream byteInput = new ByteArrayInputStream(result);
                            DataInputStream dataInput = new DataInputStream(byteInput);
                            int returnCode;
                            try {
                                // The first two bytes are an unsigned return code; the rest of the
                                // stream is left for the listener.
                                returnCode = dataInput.readUnsignedShort();

                                System.out.println("result" + " " + " ==================== " + returnCode);
                                // Return code 100 becomes handleError with the response id
                                // msg.what on the main thread, and the rest of the body is not
                                // read.
                                if (returnCode == 100) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.handleError("", msg.what);
                                            }
                                        }
                                    });
                                } else {
                                    // Replies whose id differs from expectedType are dropped with
                                    // no callback. Matching ones reach handleResult synchronously
                                    // on this thread, so the listener must read dataInput before
                                    // returning, because the stream is closed right after.
                                    if (msg.what == expectedType) {
                                        if (listener != null) {
                                            listener.handleResult(returnCode, dataInput);
                                        }
                                    }
                                }
                                // 关闭流
                                dataInput.close();
                                byteInput.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A body shorter than two bytes lands here, since EOFException is
                                // an IOException, and is reported with the response id.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.handleError("", msg.what);
                                        }
                                    }
                                });
                            }
                            // 到此为止已经是后台线程了，无法改变UI
                        }
                    }

                    @Override
                    public void onFailure(final Message msg) {
                        // Codes from the worker: -3 read timeout, -4 ConnectException, -1 CRC
                        // mismatch or other socket error, -2 other exceptions, 4112 for requests
                        // with that id.
                        if (session != null && !session.cancelled) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only -3 gets the network-timeout toast; every other code
                                    // shows the server-timeout text.
                                    if (msg.what == -3) {
                                        ToastUtils.showShort(R.string.network_timeout);
                                    } else if (msg.what == -4) {
                                        ToastUtils.showShort(R.string.server_timeout);
                                    } else {
                                        ToastUtils.showShort(R.string.server_timeout);
                                    }
                                    if (listener != null) {
                                        listener.handleError("", msg.what);
                                    }
                                }
                            });
                        }
                    }
                };
                // The shared client lives on App.instance. It is created with a fresh worker
                // thread the first time, or when its thread reports interrupted. running must be
                // true before start, or the worker loop exits at once.
                if (App.instance.socketClient == null || App.instance.socketClient.thread.isInterrupted()) {
                    App.instance.socketClient = new SocketClient();
                    App.instance.socketClient.running = true;
                    App.instance.socketClient.thread = new Thread(App.instance.socketClient.new SocketWorker());
                    App.instance.socketClient.thread.start();
                }
                // enqueue returns at once; the request runs later on the worker thread, in queue
                // order.
                App.instance.socketClient.enqueue(request);
            } catch (final Exception e) {
                // Any exception while building or enqueuing is reported with requestType, since
                // there is no response id.
                Log.e("Socket", e.getMessage());
                if (session != null && !session.cancelled) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.handleError("", requestType);
                            }
                        }
                    });
                }
            }
        }
    }

}
