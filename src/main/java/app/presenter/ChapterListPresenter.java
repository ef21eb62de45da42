/*
 * Requests one page of a book list and passes the reply, cast to a List of BookInfo, to
 * ChapterListView.showChapterList. The page number is serialised with DataOutputStream and sent
 * through a RequestSender with request type 8464, expecting 8465, using RecentBookPacketHandler;
 * any failure ends in view.showError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.model.BookInfo;
import app.net.NetCallback;
import app.net.RecentBookPacketHandler;
import app.socket.RequestSender;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class ChapterListPresenter extends BasePresenter<ChapterListView>
        implements RatingView {

    public void loadChapterList(int page) {
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                List<BookInfo> books = (List<BookInfo>) result;
                view.showChapterList(books);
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
        // Stays null if writeShort throws, and then nothing is sent.
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // writeShort sends only the low 16 bits of page as two big-endian bytes, so page 3
            // becomes 00 03 and 65539 would wrap to 3.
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
            sender.requestType = 8464;
            sender.expectedType = 8465;
            RecentBookPacketHandler handler = new RecentBookPacketHandler(callback);
            sender.send(handler);
        }
    }
}
