/*
 * Shows the latest chapter releases in a pull-to-refresh list paged through FeedPresenter, with
 * the same page, load-more and state handling as the favourites list. The list here ends only when
 * a page comes back empty. A tap on a child view of a row opens WebActivity on the chapter url and
 * then asks the presenter to bookmark that chapter.
 */
package com.dravevia.novelupdates.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.Chapter;
import app.model.ChapterFeed;
import app.presenter.FeedListView;
import app.presenter.FeedPresenter;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseFragment;
import com.dravevia.novelupdates.ui.adapter.ChapterUpdateAdapter;
import com.dravevia.novelupdates.widget.StateLayout;

/**
 * The latest releases: a tapped chapter opens the reader and is bookmarked.
 */
public class HomeFragment extends BaseFragment<FeedPresenter> implements FeedListView, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView rec;
    public SwipeRefreshLayout refreshLayout;
    public StateLayout stateLayout;

    public ChapterUpdateAdapter adapter;
    /**
     * Next feed page to request; it starts at 0 and advances only when a page arrives, so a failed
     * load retries the same page.
     */
    public long page;

    @Override
    public void initViews() {
        rec = rootView.findViewById(R.id.rec);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        stateLayout = rootView.findViewById(R.id.stateLayout);
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChapterUpdateAdapter();
        rec.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh);
    }

    @Override
    public void initListeners() {
        // A child-click listener fires only for child views the adapter registers, not for a tap
        // anywhere on the row.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Chapter chapter = adapter.getItem(position);
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("url", chapter.url);
            startActivity(intent);
            // releaseTime, not a chapter id, is passed as the second value; the reader is started
            // without waiting for the bookmark reply.
            presenter.addBookmark(chapter.bookId, chapter.releaseTime);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadFeed(page));
    }

    @Override
    public void initData() {
        // Run through post so the spinner is set and page 0 requested after the view is attached.
        refreshLayout.post(() -> {
            refreshLayout.setRefreshing(true);
            presenter.loadFeed(page);
        });
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load-more stays off while page 0 reloads, so no later page is requested meanwhile;
        // showFeed turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.loadFeed(page);
    }

    @Override
    public void showFeed(ChapterFeed feed) {
        refreshLayout.setRefreshing(false);
        stateLayout.setStatus(StateLayout.Status.SUCCESS);
        // Page 0 replaces the rows and turns load-more back on; later pages are appended.
        if (page == 0) {
            adapter.setList(feed.chapters);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            if (feed.chapters.isEmpty()) {
                stateLayout.setStatus(StateLayout.Status.EMPTY);
            }
        } else {
            adapter.addData(feed.chapters);
        }
        // Only an empty page ends loading more; e.g. pages of 20 and then 5 items still ask for a
        // third page, and its empty answer stops it.
        if (feed.chapters.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        page++;
    }

    @Override
    public void showError() {
        // A failed first page shows the error state; a failed later page keeps the rows and marks
        // the load-more row as failed.
        if (page == 0) {
            stateLayout.setStatus(StateLayout.Status.ERROR);
        }
        refreshLayout.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public FeedPresenter createPresenter() {
        return new FeedPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recycler;
    }
}
