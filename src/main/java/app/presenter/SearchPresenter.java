/*
 * Sends a search for a text key and passes the reply, cast to a List of BookInfo, to
 * SearchResultView.showSearchResults, or calls showError on any failure. The key is written by
 * CommonUtils.writePaddedString and sent with request type 8466 expecting 8467 through
 * SearchPacketHandler.
 */
package app.presenter;

import app.base.BasePresenter;
import app.model.BookInfo;
import app.net.NetCallback;
import app.net.SearchPacketHandler;
import app.socket.RequestSender;
import app.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchResultView>
        implements SearchView {

    public void search(String key) {
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                List<BookInfo> books = (List<BookInfo>) result;
                view.showSearchResults(books);
            }

            @Override
            public void onCode(int code) {
                view.showError();
            }

            @Override
            public void onError(String msg, int code) {
                view.showError();
            }
        };
        // If writing the key throws, this stays null and no search is sent, so the view gets
        // neither results nor an error.
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // The whole body is what writePaddedString writes for the key with 256 as its size
            // argument; no other field follows.
            CommonUtils.writePaddedString(dataOutputStream, key, 256);

            pendingData = byteArrayOutputStream.toByteArray();

            dataOutputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (pendingData != null) {
            RequestSender sender = new RequestSender();
            sender.session = this;
            sender.pendingData = pendingData;
            sender.serviceType = 101;
            sender.requestType = 8466;
            sender.expectedType = 8467;
            SearchPacketHandler handler = new SearchPacketHandler(callback);
            sender.send(handler);
        }
    }
}
