/*
 * Requests one page of a ranking and passes the reply, cast to a List of BookInfo, to
 * NovelListView.showNovels, or calls showError on any failure. Two shorts are written, the rank
 * type and then the page, and sent with request type 8468 expecting 8469 through
 * BookListPacketHandler.
 */
package app.presenter;

import app.base.BasePresenter;
import app.model.BookInfo;
import app.net.BookListPacketHandler;
import app.net.NetCallback;
import app.socket.RequestSender;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class RankPresenter extends BasePresenter<NovelListView>
        implements RankView {

    public void loadRanking(int rankType, int page) {
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                List<BookInfo> books = (List<BookInfo>) result;
                view.showNovels(books);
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

        // Null only if a write throws, which skips the send.
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // The body is exactly 4 bytes: rankType then page, each cut to its low 16 bits in
            // big-endian order; for rankType 2 and page 1 it is 00 02 00 01.
            dataOutputStream.writeShort(rankType);
            dataOutputStream.writeShort(page);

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
            sender.requestType = 8468;
            sender.expectedType = 8469;
            BookListPacketHandler handler = new BookListPacketHandler(callback);
            sender.send(handler);
        }
    }
}
