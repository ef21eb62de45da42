/*
 * Walks the whole start-up path and prints what each tab shows instead of asserting anything. The
 * first activity is the one named in the package manager's launch intent, and the next screen is
 * built from the intent it fires, cast to MainActivity. Home prints each feed row by item type:
 * type 1 as a bracketed header, type 2 as an ad, and any other type as a chapter line. The
 * rankings tab prints the first list's books. The favourites tab prints what it loads after two
 * book ids are added to the server's record of the logged-in user.
 */
package com.dravevia.novelupdates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.model.BookInfo;
import app.model.Chapter;

import com.dravevia.novelupdates.adapter.FragmentVpAdapter;
import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.ui.FavoritesFragment;
import com.dravevia.novelupdates.ui.HomeFragment;
import com.dravevia.novelupdates.ui.MainActivity;
import com.dravevia.novelupdates.ui.RankingFragment;
import com.dravevia.novelupdates.ui.RankingItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.NovelServer;

/**
 * The start, not a test (mvn test leaves it out): starts the server's replacement, launches the
 * manifest's launcher as Android does, and prints what each tab of the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Only start is called, not session, so the splash screen itself must store the services
        // and log in.
        NovelServer server = TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is resolved by name from the launch component, so the manifest
        // decides which screen runs first.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The splash screen is idled until it starts its next activity.
        Intent next = TestServer.await(() -> shadowOf(splash).getNextStartedActivity());
        MainActivity main = (MainActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("== " + main.getTitleBar().getTv_title_name().getText());
        HomeFragment home = (HomeFragment) main.tabController.fragments.get(0);
        TestServer.await(() -> home.adapter.getData().size() > 0);
        for (Chapter row : home.adapter.getData()) {
            System.out.println(row.getItemType() == 1 ? "  [" + row.title + "]" : row.getItemType() == 2 ? "  (ad)"
                    : "    " + row.bookName + " | " + row.title + " | " + row.releaseDate);
        }

        main.tabs[1].performClick();
        System.out.println("== " + main.getTitleBar().getTv_title_name().getText());
        RankingFragment ranking = (RankingFragment) main.tabController.fragments.get(1);
        // This returns null until the pager exists, so await keeps waiting.
        RankingItemFragment first = TestServer.await(() -> ranking.vp == null ? null
                : (RankingItemFragment) ((FragmentVpAdapter) ranking.vp.getAdapter()).getItem(0));
        TestServer.await(() -> first.adapter.getData().size() > 0);
        System.out.println("  " + ranking.titles[0]);
        for (BookInfo book : first.adapter.getData()) {
            System.out.println("    " + book.name + " | " + book.author + " | " + book.views);
        }

        // the reader marks two books as favourites
        NovelServer.User user = server.users.get(UserManager.getUserInfo().getAccount());
        user.favourites.add(1004L);
        user.favourites.add(1002L);
        main.tabs[2].performClick();
        System.out.println("== " + main.getTitleBar().getTv_title_name().getText());
        FavoritesFragment favorites = (FavoritesFragment) main.tabController.fragments.get(2);
        // The adapter is null until the fragment creates it, and checking for that first keeps the
        // lambda from throwing NullPointerException.
        TestServer.await(() -> favorites.adapter != null && favorites.adapter.getData().size() > 0);
        for (BookInfo book : favorites.adapter.getData()) {
            System.out.println("    " + book.name + " | " + book.author);
        }
    }
}
