/*
 * Drives the rankings tab of MainActivity against the test server. The first ranking page loads
 * ten books, and a tap on a title in the indicator row turns the ViewPager and recolours the
 * titles. Loading more appends a second page, and a tap on a row opens BookDetailActivity with
 * that book. A refresh against an unreachable service must show the error state. Every wait goes
 * through TestServer.await, which idles the main looper until the condition holds.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import app.model.BookInfo;

import com.dravevia.novelupdates.model.ServiceManager;
import com.dravevia.novelupdates.model.ServiceModel;
import com.dravevia.novelupdates.ui.BookDetailActivity;
import com.dravevia.novelupdates.ui.MainActivity;
import com.dravevia.novelupdates.ui.RankingFragment;
import com.dravevia.novelupdates.ui.RankingItemFragment;
import com.dravevia.novelupdates.widget.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void rankingsPageRefreshFailAndOpenABook() throws Exception {
        TestServer.session();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs[1].performClick();
        RankingFragment ranking = (RankingFragment) main.tabController.fragments.get(1);
        // vp stays null until the fragment builds its pager, so the lambda returns null and await
        // keeps looping; after that it takes page 0 from the adapter.
        RankingItemFragment mostViewed = TestServer.await(() -> ranking.vp == null ? null
                : (RankingItemFragment) ((com.dravevia.novelupdates.adapter.FragmentVpAdapter) ranking.vp.getAdapter()).getItem(0));
        TestServer.await(() -> mostViewed.adapter.getData().size() == 10);
        assertEquals("The Silver Lantern", mostViewed.adapter.getData().get(0).name);
        assertEquals(13000, mostViewed.adapter.getData().get(0).views);
        assertEquals(4, ranking.titles.length);

        // the titles row shows above the list; a tap on a title turns the page and marks it red
        TextView mostFavorites = (TextView) ranking.indicator.navigator.titles.getChildAt(2);
        assertTrue(ranking.indicator.navigator.titles.getHeight() > 0);
        mostFavorites.performClick();
        TestServer.await(() -> ranking.vp.getCurrentItem() == 2);
        assertEquals(Color.RED, mostFavorites.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.text_gray), ((TextView) ranking.indicator.navigator.titles.getChildAt(0)).getCurrentTextColor());

        // The load-more page adds two rows, going from 10 to 12.
        mostViewed.adapter.getLoadMoreModule().loadMoreToLoading();
        TestServer.await(() -> mostViewed.adapter.getData().size() == 12);

        // Position 11 is the last row of the second page.
        mostViewed.adapter.getOnItemClickListener().onItemClick(mostViewed.adapter, mostViewed.rec, 11);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Cities Beneath the Sea", ((BookInfo) detail.getSerializableExtra("book")).name);

        // The content service, with type 101, is stored again with port 1 instead of the test
        // server's socket port.
        ServiceModel gone = ServiceManager.getServiceForType(101);
        gone.type = 101;
        gone.setPort(1);
        ServiceManager.setServiceForType(gone);
        mostViewed.onRefresh();
        // The refresh cannot reach the server, so the state layout must end in ERROR.
        TestServer.await(() -> mostViewed.stateLayout.getStatus() == StateLayout.Status.ERROR);
    }
}
