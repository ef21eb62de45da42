/*
 * Loads pages of a chapter feed. Before showing each page, it inserts a group-title entry wherever
 * the chapter title changes and an ad banner entry each time a running count reaches a multiple of
 * 20. The two fields carry the last title and that count across pages: loadFeed with page 0 resets
 * them, and later pages continue from the previous page's state. The body is the page as an 8-byte
 * long, sent with request type 8448 expecting 8449 through ChapterGroupPacketHandler.
 */
package app.presenter;

import app.base.BasePresenter;
import app.model.Chapter;
import app.model.ChapterFeed;
import app.net.ChapterGroupPacketHandler;
import app.net.NetCallback;
import app.socket.RequestSender;
import app.util.CommonUtils;

import com.dravevia.novelupdates.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FeedPresenter extends BasePresenter<FeedListView>
        implements FeedView {

    /**
     * Title of the last group header inserted; if the next page starts with this title, it gets no
     * new header.
     */
    public String lastTitle = "";
    /**
     * Counts loop passes since the last reset; an ad entry is inserted each time it reaches a
     * multiple of 20.
     */
    public int adCounter = 0;

    public void loadFeed(long page) {
        if (page == 0) {
            lastTitle = "";
            adCounter = 0;
        }
        NetCallback callback = new NetCallback() {
            @Override
            public void onResult(Object result) {
                ChapterFeed feed = (ChapterFeed) result;
                for (int i = 0; i < feed.chapters.size(); i++) {
                    Chapter chapter = feed.chapters.get(i);
                    String title = chapter.title;

                    if (!title.equals(lastTitle)) { // add group title
                        Chapter groupTitle = new Chapter(title, 1);
                        // The header takes index i and pushes the current chapter to i + 1, so the
                        // next pass visits that chapter again; it now matches lastTitle, and
                        // adCounter counts it a second time. Starting from [A1, A2] with an empty
                        // state, the list becomes [header A, A1, A2] and adCounter ends at 3.
                        feed.chapters.add(i, groupTitle);
                        lastTitle = title;
                    }
                    adCounter++;
                    if (adCounter % 20 == 0) {
                        // prepare ad
                        AdView adView = new AdView(view.getContext());
                        adView.setAdSize(AdSize.BANNER);
                        adView.setAdUnitId(view.getContext().getResources().getString(R.string.AdMob_BannerAd_id));
                        Chapter adTitle = new Chapter(title, 2);
                        adTitle.contentView = adView;
                        // Also inserted at i, so if a header was added in the same pass the ad
                        // lands just before that header.
                        feed.chapters.add(i, adTitle);
                    }

                }
                view.showFeed(feed);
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
        byte[] pendingData = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeLong(page);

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
            sender.requestType = 8448;
            sender.expectedType = 8449;
            ChapterGroupPacketHandler handler = new ChapterGroupPacketHandler(callback);
            sender.send(handler);
        }
    }

    public void addBookmark(long bookId, long chapterId) {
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
