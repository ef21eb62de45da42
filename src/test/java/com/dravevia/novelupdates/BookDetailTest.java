/*
 * Robolectric tests of the book detail screen against the local test server: loading a listed
 * book, filtering its catalogue by group, marking it a favourite, rating it and opening a chapter.
 * Each test begins with open(), which starts a session and launches the screen with a book
 * carrying only an id and a name, as a list would pass it.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.model.BookInfo;
import app.model.Chapter;

import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.ui.BookDetailActivity;
import com.dravevia.novelupdates.ui.WebActivity;
import com.dravevia.novelupdates.ui.adapter.CatalogFiltrateAdapter;
import com.dravevia.novelupdates.ui.dialog.CatalogFiltrateDialog;
import com.dravevia.novelupdates.ui.dialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {

    public static BookDetailActivity open() throws Exception {
        TestServer.session();
        BookInfo listed = new BookInfo();
        listed.id = 1002;
        listed.name = "Ashes of the Crown";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("book", listed).putExtra("StatisticsAction", "RankingRead");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // Both conditions show the server's answer has arrived: the listed copy had no
        // description, and the two group filter items are built only from the loaded catalogue.
        TestServer.await(() -> detail.filterItems.size() == 2 && !detail.book.description.isEmpty());
        return detail;
    }

    @Test
    public void bookChaptersFilterFavouriteAndDescription() throws Exception {
        BookDetailActivity detail = open();
        NovelServer.User user = TestServer.server.users.get(UserManager.getUserInfo().getAccount());
        assertEquals("Ashes of the Crown", detail.tvTitle.getText().toString());
        assertEquals("The story of Ashes of the Crown.", detail.header.cbBookDesc.getText().toString());
        assertEquals(4, detail.catalogAdapter.getData().size());
        // The cover arrives made whole with the service url, which for the test server points at
        // its own http port.
        assertEquals("http://127.0.0.1:" + TestServer.server.httpPort() + "/covers/1002.png", detail.book.cover);
        detail.header.cbBookDesc.setChecked(true);
        // Checking the description box lifts its line limit to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, detail.header.cbBookDesc.getMaxLines());

        detail.header.ivFiltrate.performClick();
        CatalogFiltrateDialog dialog = (CatalogFiltrateDialog) ShadowDialog.getLatestDialog();
        // Tapping group 0 and then group 1 leaves only group 1 checked, so the last tapped group
        // wins.
        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, dialog.rec, 0);
        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, dialog.rec, 1);
        assertFalse(detail.filterItems.get(0).checked);
        assertTrue("the last checked group stays checked", detail.filterItems.get(1).checked);
        // Confirming narrows the catalogue from 4 chapters to the 2 of the chosen group, each
        // checked by groupName.
        dialog.tvConfirm.performClick();
        TestServer.await(() -> detail.catalogAdapter.getData().size() == 2);
        for (Chapter chapter : detail.catalogAdapter.getData()) {
            assertEquals(detail.filterItems.get(1).text, chapter.groupName);
        }

        TestServer.await(() -> true);
        detail.ivFavorite.performClick();
        // The server records the favourite under the account, and the screen's copy of the book
        // shows favorite as 1.
        TestServer.await(() -> user.favourites.contains(1002L));
        assertEquals(1, detail.book.favorite);
    }

    @Test
    public void ratingReloadsTheBookAndAChapterOpensTheReaderWithABookmark() throws Exception {
        BookDetailActivity detail = open();
        NovelServer server = TestServer.server;
        String account = UserManager.getUserInfo().getAccount();
        detail.header.tvRate.performClick();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        rating.ratingBar.a(4);
        // Counts requests of type 0x2102 before rating, so the later wait proves a new one was
        // sent after it.
        int loads = java.util.Collections.frequency(server.requests, 0x2102);
        rating.tvConfirm.performClick();
        TestServer.await(() -> !rating.isShowing());
        // The server keeps ratings per book and then per account.
        assertEquals(Integer.valueOf(4), server.ratings.get(1002L).get(account));
        TestServer.await(() -> java.util.Collections.frequency(server.requests, 0x2102) > loads);

        Chapter chapter = detail.catalogAdapter.getItem(0);
        // Calls the catalogue's click listener directly at position 0, with a new view standing in
        // for the row.
        detail.catalogAdapter.getOnItemClickListener().onItemClick(detail.catalogAdapter, new View(detail), 0);
        Intent reader = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(chapter.url, reader.getStringExtra("url"));
        // The server records the bookmark as account, book id and release time, the same values
        // HomeFragment sends.
        TestServer.await(() -> server.bookmarks.contains(account + " 1002 " + chapter.releaseTime));
    }

    @Test
    public void aChapterWithoutAGroupNeverMatchesTheFilter() throws Exception {
        BookDetailActivity detail = open();
        Chapter grouped = new Chapter();
        grouped.groupName = "Jade Scans";
        Chapter loose = new Chapter();
        // A chapter with a null group must be dropped by the filter without failing, while the
        // matching one stays.
        loose.groupName = null;
        detail.catalogItems.clear();
        detail.catalogItems.addAll(Arrays.asList(loose, grouped));
        detail.filterItems.clear();
        detail.filterItems.add(new CatalogFiltrateAdapter.CatalogFiltrateItem(true, "Jade Scans"));
        // filterCatalog applies filterItems to catalogItems; with one group checked, one of the
        // two chapters remains.
        detail.filterCatalog();
        TestServer.await(() -> detail.catalogAdapter.getData().size() == 1);
        assertEquals(grouped, detail.catalogAdapter.getData().get(0));
    }
}
