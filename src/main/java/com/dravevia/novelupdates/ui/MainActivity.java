/*
 * Hosts three tab fragments in R.id.main_container through FragmentTabController and keeps the
 * label selection and the title bar text in step with the chosen tab. markTab reads tabs, which
 * initListeners fills, so initListeners has to run before initViews or the first markTab call
 * fails on a null array. The title bar icons open the message and search screens.
 */
package com.dravevia.novelupdates.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.contract.PresenterView;
import app.ui.tabs.FragmentTabController;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseActivity;

import java.util.Arrays;

/**
 * Home, rankings and favorites tabs under the title bar; its left icon opens the messages, its
 * right icon the search.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its selectedIndex is compared with taps so the current tab is never switched to again.
     */
    public FragmentTabController tabController;
    public TextView[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initListeners() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_rankings), findViewById(R.id.tab_favorites)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        getTitleBar().setLeftImage(R.mipmap.ic_tool_msg);
        getTitleBar().setRightImage(R.mipmap.ic_tool_search);
        getTitleBar().getIvLeft().setOnClickListener(v -> startActivity(new Intent(this, MessageActivity.class)));
        getTitleBar().getIvRight().setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
    }

    @Override
    public void initViews() {
        // 控制器创建时已添加第一个标签页
        tabController = new FragmentTabController(this, Arrays.<Fragment>asList(new HomeFragment(),
                RankingFragment.newInstance(), new FavoritesFragment()), R.id.main_container);
        markTab(0);
    }

    @Override
    public void onClick(View v) {
        // The tapped label's index in tabs is also the fragment's index given to the controller: 0
        // home, 1 rankings, 2 favorites.
        int position = Arrays.asList(tabs).indexOf(v);
        if (position != tabController.selectedIndex) {
            tabController.selectTab(position);
            markTab(position);
        }
    }

    /**
     * Marks exactly one label as selected and copies its text into the title bar, so the title
     * always reads as the chosen tab's label.
     */
    public void markTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
        getTitleBar().setTitleName(tabs[position].getText().toString());
    }

    @Override
    public void initData() {
    }

    @Override
    public PresenterView createPresenter() {
        // No presenter; this screen only switches tabs and opens other screens.
        return null;
    }
}
