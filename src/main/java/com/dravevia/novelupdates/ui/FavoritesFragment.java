/*
 * Shows the user's favourite books in a pull-to-refresh list that pages through
 * ChapterListPresenter. The presenter is asked for a page by number and answers through
 * showChapterList or showError, which update the rows, the load-more state and the state layout;
 * page advances after each success. A refresh restarts at page 0, and tapping a book opens
 * BookDetailActivity with it.
 */
package com.dravevia.novelupdates.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.BookInfo;
import app.presenter.ChapterListPresenter;
import app.presenter.ChapterListView;
import app.util.CommonUtils;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseFragment;
import com.dravevia.novelupdates.ui.adapter.FavouriteAdapter;
import com.dravevia.novelupdates.widget.StateLayout;

import java.util.List;

/**
 * The account's favourite books, latest update first; a book opens its detail.
 */
public class FavoritesFragment extends BaseFragment<ChapterListPresenter> implements ChapterListView, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView rec;
    public SwipeRefreshLayout refreshLayout;
    public StateLayout stateLayout;

    public FavouriteAdapter adapter;
    /**
     * Number of the next page to request; it starts at 0 and is bumped only after a page arrives,
     * so a failed load asks for the same page again.
     */
    public int page;

    @Override
    public void initViews() {
        rec = rootView.findViewById(R.id.rec);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        stateLayout = rootView.findViewById(R.id.stateLayout);
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        rec.addItemDecoration(CommonUtils.createDivider(getContext()));
        adapter = new FavouriteAdapter();
        rec.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getContext(), BookDetailActivity.class);
            // The tapped BookInfo travels whole as the Serializable "book" extra.
            intent.putExtra("book", adapter.getItem(position));
            intent.putExtra("StatisticsAction", "FavouriteRead");
            startActivity(intent);
        });
        // Load-more asks for page as it stands, which showChapterList has already moved past the
        // last page shown.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadChapterList(page));
    }

    @Override
    public void initData() {
        // Run through post so the spinner is set and page 0 requested after the view is attached.
        refreshLayout.post(() -> {
            refreshLayout.setRefreshing(true);
            presenter.loadChapterList(page);
        });
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load-more is turned off while page 0 reloads, so a scroll cannot ask for a later page at
        // the same time; showChapterList turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.loadChapterList(page);
    }

    @Override
    public void showChapterList(List<BookInfo> books) {
        refreshLayout.setRefreshing(false);
        stateLayout.setStatus(StateLayout.Status.SUCCESS);
        // Page 0 replaces the rows, and only an empty first page shows the empty state; later
        // pages are appended.
        if (page == 0) {
            adapter.setList(books);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            if (books.isEmpty()) {
                stateLayout.setStatus(StateLayout.Status.EMPTY);
            }
        } else {
            adapter.addData(books);
        }
        // Fewer than 10 books ends loading more; e.g. 10 books leaves it open, 7 ends it. A last
        // page of exactly 10 costs one more request that comes back empty.
        if (books.size() < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // After page 0 arrives the next load-more asks for page 1.
        page++;
    }

    @Override
    public void showError() {
        // Only a failed first page replaces the list with the error state; a failed later page
        // keeps the books shown and marks the load-more row as failed.
        if (page == 0) {
            stateLayout.setStatus(StateLayout.Status.ERROR);
        }
        refreshLayout.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public ChapterListPresenter createPresenter() {
        return new ChapterListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recycler;
    }
}
