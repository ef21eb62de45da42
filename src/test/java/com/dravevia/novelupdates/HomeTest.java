/*
 * Drives the home tab against the test server: the first feed page starts with a group header, a
 * tap on a row's detail view opens the reader on the chapter url and bookmarks that chapter, and
 * loading more appends a second page with chapters not seen on the first.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Chapter;

import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.ui.HomeFragment;
import com.dravevia.novelupdates.ui.MainActivity;
import com.dravevia.novelupdates.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void feedShowsGroupedChaptersAndAChapterOpensTheReaderWithABookmark() throws Exception {
        NovelServer server = TestServer.session();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.tabController.fragments.get(0);
        TestServer.await(() -> home.adapter.getData().size() > 0);
        // Row 0 is a group header of item type 1 holding the title, and row 1 is the first chapter
        // under it.
        Chapter header = home.adapter.getData().get(0);
        Chapter first = home.adapter.getData().get(1);
        // the newest chapter in stubs/server/novels.json
        assertEquals(1, header.getItemType());
        assertEquals("Chapter 1", header.title);
        assertEquals("The Silver Lantern", first.bookName);

        RecyclerView rec = home.rec;
        // The list has no size in a test until measured and laid out, and only then are view
        // holders bound for its rows.
        rec.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 480, 2000);
        View row = rec.findViewHolderForAdapterPosition(1).itemView;
        // The detail view is clicked, not the row, because HomeFragment listens only for child
        // clicks.
        row.findViewById(R.id.item_tv_detail).performClick();

        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("//reader.example/1001/1", reader.getStringExtra("url"));
        String bookmark = UserManager.getUserInfo().getAccount() + " " + first.bookId + " " + first.releaseTime;
        // The bookmark is recorded as account, book id and release time, the values the fragment
        // sends.
        TestServer.await(() -> server.bookmarks.contains(bookmark));

        // Chapter urls of the first page, so the second page can be told apart.
        Set<String> firstPage = new HashSet<>();
        for (Chapter chapter : home.adapter.getData()) {
            firstPage.add(chapter.url);
        }
        // Starting load-more requests page 1; page reaching 2 shows that reply was handled.
        home.adapter.getLoadMoreModule().loadMoreToLoading();
        TestServer.await(() -> home.page == 2);
        assertTrue("the second page brings new chapters",
                home.adapter.getData().stream().anyMatch(chapter -> !firstPage.contains(chapter.url)));
    }
}
