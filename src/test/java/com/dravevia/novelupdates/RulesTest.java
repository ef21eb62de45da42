/*
 * Pins app rules through small harnesses: how the feed presenter lays out rows over two pages,
 * keyword marking in SearchAdapter, how DefaultJsonCallback turns a response into a Preference or
 * an ApiException, and the user and service stores. The feed test attaches an anonymous
 * FeedListView that only collects rows. The search test lays out a bare RecyclerView so its rows
 * bind. json builds OkHttp responses in memory, so the callback runs without a network.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BookInfo;
import app.model.Chapter;
import app.model.ChapterFeed;
import app.model.Preference;
import app.net.ApiException;
import app.net.DefaultJsonCallback;
import app.presenter.FeedListView;
import app.presenter.FeedPresenter;

import com.dravevia.novelupdates.model.ServiceManager;
import com.dravevia.novelupdates.model.ServiceModel;
import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.model.UserModel;
import com.dravevia.novelupdates.ui.adapter.SearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void feedHeadersFollowTitleChangesAndEveryTwentiethRowIsAnAdAcrossPages() throws Exception {
        TestServer.session();
        // A plain Activity serves as the Context that getContext returns.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Chapter> rows = new ArrayList<>();
        FeedPresenter presenter = new FeedPresenter();
        presenter.attachView(new FeedListView() {
            @Override
            public void showFeed(ChapterFeed feed) {
                // Each page's rows are appended in arrival order, so indices run on across pages.
                rows.addAll(feed.chapters);
            }

            @Override
            public void showError() {
            }

            @Override
            public Context getContext() {
                return host;
            }
        });
        presenter.loadFeed(0);
        TestServer.await(() -> !rows.isEmpty());
        int firstPage = rows.size();
        // Page 1 is requested only after page 0 has arrived, which keeps the rows in page order.
        presenter.loadFeed(1);
        TestServer.await(() -> rows.size() > firstPage);

        int ads = 0;
        String title = "";
        for (int k = 0; k < rows.size(); k++) {
            Chapter row = rows.get(k);
            // Ads sit at global indices 19, 39, 59 and so on. If page one had 25 rows, for
            // example, the next ad would be the 15th row of page two.
            assertEquals("every 20th row is an ad, counted across pages", (k + 1) % 20 == 0, row.getItemType() == 2);
            if (row.getItemType() == 2) {
                ads++;
                assertNotNull(row.contentView);
            } else if (row.getItemType() == 1) {
                // title starts as "", so the first header must have a non-empty title, and each
                // later header must differ from the one before it.
                assertFalse("a header only where the title changes", row.title.equals(title));
                title = row.title;
            } else {
                // Any other row type must carry the title of the last header.
                assertEquals("a chapter follows the header of its title", title, row.title);
            }
        }
        // At least two ads means the two pages together hold at least 40 rows.
        assertTrue(ads >= 2);
    }

    @Test
    public void searchMarksTheKeywordLiterallyIgnoringCase() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rec = new RecyclerView(host);
        rec.setLayoutManager(new LinearLayoutManager(host));
        SearchAdapter adapter = new SearchAdapter();
        rec.setAdapter(adapter);
        // The keyword contains '+', parentheses and a space, and it must be matched literally.
        adapter.setKeyword("c++ (2)");
        BookInfo marked = new BookInfo();
        // The name has two occurrences that differ only in case; both must be marked, and the
        // first span covers the name's own "C++ (2)".
        marked.name = "Learning C++ (2) and c++ (2)";
        BookInfo unmarked = new BookInfo();
        unmarked.name = "Learning cc (2)";
        adapter.setList(java.util.Arrays.asList(marked, unmarked));
        // A fixed 480x800 measure and layout make the RecyclerView create and bind its view
        // holders; without it, findViewHolderForAdapterPosition returns null.
        rec.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 480, 800);

        Spanned first = (Spanned) ((TextView) rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_view_novelinfo_name)).getText();
        ForegroundColorSpan[] marks = first.getSpans(0, first.length(), ForegroundColorSpan.class);
        assertEquals(2, marks.length);
        assertEquals("C++ (2)", first.subSequence(first.getSpanStart(marks[0]), first.getSpanEnd(marks[0])).toString());
        Spanned second = (Spanned) ((TextView) rec.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_tv_view_novelinfo_name)).getText();
        assertEquals(0, second.getSpans(0, second.length(), ForegroundColorSpan.class).length);
    }

    /**
     * Builds a 200 OK response for a fixed URL; a null body leaves the response without a body.
     */
    static Response json(String body) {
        Response.Builder response = new Response.Builder().request(new Request.Builder().url("http://server.example/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK");
        if (body != null) {
            response.body(ResponseBody.create(MediaType.get("application/json"), body));
        }
        return response.build();
    }

    @Test
    public void jsonCallbackRefusesADisabledPreferenceAndAnEmptyBodyAndTakesABareFailure() throws Exception {
        // enabled true yields a Preference carrying the label.
        Preference open = (Preference) new DefaultJsonCallback().a(json("{\"label\":\"Open\",\"enabled\":true}"));
        assertEquals("Open", open.label);
        try {
            // enabled false must throw ApiException with the label as its message.
            new DefaultJsonCallback().a(json("{\"label\":\"Closed for maintenance\",\"enabled\":false}"));
            fail("a disabled preference is an error");
        } catch (ApiException e) {
            assertEquals("Closed for maintenance", e.getMessage());
        }
        try {
            // A response with no body must throw ApiException with this fixed message.
            new DefaultJsonCallback().a(json(null));
            fail("an empty body is an error");
        } catch (ApiException e) {
            assertEquals("返回内容为空", e.getMessage());
        }
        // A failure that carries no throwable is reported without a crash.
        new DefaultJsonCallback().a(new c.j.a.i.d_2<Preference>());
    }

    @Test
    public void userAndServiceStores() {
        // Logging out first makes the test start with no user.
        UserManager.logOut(null);
        assertFalse(UserManager.isLogin());
        UserModel user = new UserModel();
        user.setAccount("reader-1");
        // A user saved with an empty token reads back with an empty account.
        user.setToken("");
        UserManager.saveUserInfo(user);
        assertEquals("a user without a token is no user", "", UserManager.getUserInfo().getAccount());
        user.setToken("t0k3n");
        UserManager.saveUserInfo(user);
        assertEquals("reader-1", UserManager.getUserInfo().getAccount());
        assertTrue(UserManager.isLogin());
        UserManager.logOut(null);
        assertFalse(UserManager.isLogin());

        ServiceModel content = new ServiceModel();
        content.type = 101;
        content.ip = "127.0.0.1";
        content.port = 7001;
        ServiceModel login = new ServiceModel();
        // The login service gets no port.
        login.type = 100;
        login.ip = "127.0.0.2";
        ServiceManager.setServiceForType(content);
        ServiceManager.setServiceForType(login);
        // Clearing type 101 resets its ip to "" and its port to 0, while type 100 keeps its ip.
        ServiceManager.clearService(content);
        assertEquals("", ServiceManager.getServiceForType(101).getIp());
        assertEquals(0, ServiceManager.getServiceForType(101).getPort());
        assertEquals("127.0.0.2", ServiceManager.getServiceForType(100).getIp());
    }
}
