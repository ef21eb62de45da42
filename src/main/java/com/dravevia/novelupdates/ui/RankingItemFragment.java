/*
 * Shows one ranking list with pull-to-refresh and paging. The ranking type comes from the argument
 * bundle, and page counts the batches already shown. Each load goes through
 * RankPresenter.loadRanking(type, page), and the answer comes back in showNovels or in showError.
 * showNovels replaces or appends items and advances page. A refresh resets page to 0, so the next
 * result replaces the list.
 */
package com.dravevia.novelupdates.ui;

import app.util.CommonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.model.BookInfo;
import app.presenter.NovelListView;
import app.presenter.RankPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseFragment;
import com.dravevia.novelupdates.ui.adapter.RankingAdapter;
import com.dravevia.novelupdates.widget.StateLayout;

import java.util.List;

public class RankingItemFragment extends BaseFragment<RankPresenter> implements NovelListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rec)
    public RecyclerView rec;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.stateLayout)
    public StateLayout stateLayout;

    public RankingAdapter adapter;
    /**
     * Ranking type read from the arguments. It is fixed for the fragment's life and is also passed
     * to RankingAdapter.
     */
    public int type;
    /**
     * Index of the next batch to request. It starts at 0 and is increased only after a successful
     * result.
     */
    public int page;

    public static RankingItemFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RankingItemFragment fragment = new RankingItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {

        // The adapter is created in initViews, so this method must run after it. Inside the
        // listener, the adapter parameter shadows the field, so the outer field is named
        // explicitly to fetch the item.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("book", RankingItemFragment.this.adapter.getItem(position));
                intent.putExtra("StatisticsAction", "RankingRead");
                startActivity(intent);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadRanking(type, page);
            }
        });
    }

    @Override
    public void initViews() {
        type = getArguments().getInt("type");

        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        rec.addItemDecoration(CommonUtils.createDivider(getContext()));
        adapter = new RankingAdapter(type);
        rec.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh);
    }

    @Override
    public void initData() {
        // Posted to the refresh layout's queue rather than run at once, so the spinner is switched
        // on once the view is ready. The first request uses page 0.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                presenter.loadRanking(type, page);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load-more is turned off while a refresh is in flight, so a scroll to the bottom cannot
        // request an old page at the same time. showNovels turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        presenter.loadRanking(type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recycler;
    }

    @Override
    public void showNovels(List<BookInfo> novels) {
        refreshLayout.setRefreshing(false);
        stateLayout.setStatus(StateLayout.Status.SUCCESS);
        // page 0 means a fresh load: the list is replaced and paging is re-enabled. An empty batch
        // switches the whole view to the empty state.
        if (page == 0) {
            adapter.setList(novels);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            if (novels.size() == 0) {
                stateLayout.setStatus(StateLayout.Status.EMPTY);
            }
        } else {
            adapter.addData(novels);
        }

        // A batch of fewer than 10 items is taken as the last one. Example: 10 items on page 0
        // give loadMoreComplete and page becomes 1. A following batch of 4 items is appended,
        // loadMoreEnd is called, page becomes 2 and no further loads start.
        if (novels.size() < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        page++;
    }

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    public void showError() {
        // Only a failed first page replaces the list with the error state. A failed later page
        // keeps what is shown and marks the load-more footer as failed so it can be retried.
        if (page == 0) {
            stateLayout.setStatus(StateLayout.Status.ERROR);
        }
        refreshLayout.setRefreshing(false);
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
