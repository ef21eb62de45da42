/*
 * Runs SearchActivity against the test server and counts the server's 0x2112 requests to show that
 * a tap with an empty keyword sends nothing while a real keyword sends exactly one search. It then
 * lays out the result list to read the highlight span in a book name. It also checks that a row
 * tap opens the book and that a keyword with no hits puts the state layout into EMPTY.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevia.novelupdates.ui.BookDetailActivity;
import com.dravevia.novelupdates.ui.SearchActivity;
import com.dravevia.novelupdates.widget.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void keywordFindsMarkedBooksAndEmptyKeywordSendsNothing() throws Exception {
        NovelServer server = TestServer.session();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // 0x2112 is the search request id, the same one ProtocolTest.search sends.
        int searches = Collections.frequency(server.requests, 0x2112);
        search.ivSearch.performClick();
        // An always-true condition runs the main looper once for 100 ms, which gives any request
        // from the empty tap a chance to go out.
        TestServer.await(() -> true);
        // The keyword is upper case, yet the mark must cover "Lantern", so matching ignores case
        // and the span keeps the name's own casing.
        search.editContent.setText("LANTERN");
        search.ivSearch.performClick();
        TestServer.await(() -> search.adapter.getData().size() == 1);
        assertEquals("the empty keyword sent nothing", searches + 1, Collections.frequency(server.requests, 0x2112));
        RecyclerView rec = search.rec;
        // Layout at a fixed size binds the rows so the holder at position 0 exists.
        rec.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 480, 800);
        TextView name = rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_view_novelinfo_name);
        Spanned text = (Spanned) name.getText();
        ForegroundColorSpan mark = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("Lantern", text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).toString());

        search.adapter.getOnItemClickListener().onItemClick(search.adapter, name, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());

        search.editContent.setText("no such book");
        search.ivSearch.performClick();
        // A keyword with no hits must end in the EMPTY state.
        TestServer.await(() -> search.stateLayout.getStatus() == StateLayout.Status.EMPTY);
    }
}
