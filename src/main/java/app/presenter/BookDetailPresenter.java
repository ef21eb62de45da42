/*
 * Sends three kinds of book-detail request and routes each reply to the attached NovelDetailView.
 * Each public method builds a NetCallback that casts the reply and calls a view method. It then
 * serialises its arguments into a byte array with DataOutputStream and hands both to a fresh
 * RequestSender, along with a service type, a request type and an expected reply type. The
 * callback goes into a packet handler chosen per request, and that handler is what
 * RequestSender.send receives. Bookmarking instead goes through CommonUtils.sendBookmark.
 */
package app.presenter;

import app.base.BasePresenter;
import app.model.BookInfo;
import app.model.Chapter;
import app.net.BookDetailPacketHandler;
import app.net.ChapterPacketHandler;
import app.net.NetCallback;
import app.net.BytePacketHandler;
import app.socket.RequestSender;
import app.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class BookDetailPresenter extends BasePresenter<NovelDetailView>
        implements NovelView {

    /**
     * Requests one book by id; the body is the id as an 8-byte big-endian long, and the reply is
     * cast to BookInfo for view.showBook.
     */
    public void loadNovel(long id) {
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                BookInfo book = (BookInfo) result;
                view.showBook(book);
            }

            // Both failure paths, a status code or an error message, end in view.onError, so the
            // view cannot tell them apart.
            @Override
            public void onCode(int code) {
                view.onError();
            }

            @Override
            public void onError(String msg, int code) {
                view.onError();
            }
        };

        // Stays null if writing the id throws; then no request is sent and the callback never
        // fires.
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeLong(id);

            // Taken before the streams close: DataOutputStream writes straight through to the
            // ByteArrayOutputStream, so the bytes are already there, and closing a
            // ByteArrayOutputStream has no effect on its contents.
            pendingData = byteArrayOutputStream.toByteArray();

            dataOutputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If only a close throws, pendingData is already set and the request still goes out.
        if (pendingData != null) {
            RequestSender sender = new RequestSender();
            sender.session = this;
            sender.pendingData = pendingData;
            // Each method pairs a request type with the next number as expectedType, here 8450 and
            // 8451, and picks the packet handler to match.
            sender.serviceType = 101;
            sender.requestType = 8450;
            sender.expectedType = 8451;
            BookDetailPacketHandler handler = new BookDetailPacketHandler(callback);
            sender.send(handler);
        }
    }

    /**
     * Same flow as loadNovel, with request type 8452 and ChapterPacketHandler; the reply is cast
     * to a List of Chapter and passed to view.showChapters.
     */
    public void loadChapters(long novelId) {
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                List<Chapter> chapters = (List<Chapter>) result;
                view.showChapters(chapters);
            }

            @Override
            public void onCode(int code) {
                view.onError();
            }

            @Override
            public void onError(String msg, int code) {
                view.onError();
            }
        };
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeLong(novelId);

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
            sender.requestType = 8452;
            sender.expectedType = 8453;
            ChapterPacketHandler handler = new ChapterPacketHandler(callback);
            sender.send(handler);
        }
    }

    /**
     * Submits a rating; the body is the 8-byte novel id followed by a single byte for the rating.
     */
    public void rate(long novelId, int rating) {
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                // The reply is unboxed from Integer for view.showRating, and failures go to
                // view.onRatingError rather than view.onError.
                int status = (Integer) result;
                view.showRating(status);
            }

            @Override
            public void onCode(int code) {
                view.onRatingError();
            }

            @Override
            public void onError(String msg, int code) {
                view.onRatingError();
            }
        };
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeLong(novelId);
            // writeByte keeps only the low 8 bits, so rating 5 is sent as 0x05 while 300 would go
            // out as 44 (300 - 256).
            dataOutputStream.writeByte(rating);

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
            sender.requestType = 8456;
            sender.expectedType = 8457;
            BytePacketHandler handler = new BytePacketHandler(callback);
            sender.send(handler);
        }
    }

    public void addBookmark(long bookId, long chapterId) {
        // Sends bookId and chapterId through sendBookmark; the reply and any failure are ignored.
        CommonUtils.sendBookmark(this, bookId, chapterId, new NetCallback() {
            @Override
            public void onResult(Object result) {
            }

            @Override
            public void onCode(int code) {
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }
}
