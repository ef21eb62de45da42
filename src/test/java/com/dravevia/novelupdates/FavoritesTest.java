/*
 * Checks the favourites tab end to end: an account without favourites shows the empty state, two
 * books added on the server appear after a refresh, and tapping one opens the detail screen with
 * that book.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.model.BookInfo;

import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.ui.BookDetailActivity;
import com.dravevia.novelupdates.ui.FavoritesFragment;
import com.dravevia.novelupdates.ui.MainActivity;
import com.dravevia.novelupdates.widget.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void libraryListsFavouritesAndOpensABook() throws Exception {
        NovelServer server = TestServer.session();
        NovelServer.User user = server.users.get(UserManager.getUserInfo().getAccount());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the third tab makes the favourites fragment load its first page.
        main.tabs[2].performClick();
        FavoritesFragment favorites = (FavoritesFragment) main.tabController.fragments.get(2);
        // The null check covers the time before the fragment has built its views.
        TestServer.await(() -> favorites.stateLayout != null && favorites.stateLayout.getStatus() == StateLayout.Status.EMPTY);

        user.favourites.add(1003L);
        user.favourites.add(1001L);
        favorites.onRefresh();
        TestServer.await(() -> favorites.adapter.getData().size() == 2);
        // The test does not rely on the order of the two favourites, so it finds the row of book
        // 1001 first.
        int silver = favorites.adapter.getData().get(0).id == 1001L ? 0 : 1;
        assertEquals("The Silver Lantern", favorites.adapter.getData().get(silver).name);
        assertEquals("Lin Qiu", favorites.adapter.getData().get(silver).author);

        favorites.adapter.getOnItemClickListener().onItemClick(favorites.adapter, new View(main), silver);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is the whole BookInfo, read back with getSerializableExtra.
        assertEquals(1001L, ((BookInfo) detail.getSerializableExtra("book")).id);
    }
}
