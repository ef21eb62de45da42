/*
 * Hosts a four-tab ranking screen: initViews builds one RankingItemFragment per ranking type 0 to
 * 3 inside a ViewPager, and sets up a tab strip whose titles come from the titles array and whose
 * clicks move the pager. The pager and the tab strip are linked by registering a page-change
 * listener built from the indicator. initListeners adds a second page-change listener that sends
 * an analytics action each time a page is selected. The fragment has no presenter of its own, and
 * each child page loads its own list.
 */
package com.dravevia.novelupdates.ui;

import app.util.CommonUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.adapter.FragmentVpAdapter;
import com.dravevia.novelupdates.base.BaseFragment;

import app.display.metric.convert.DensityUtils;
import app.base.contract.PresenterView;

import f.a.a.a.b_2;
import f.a.a.a.d.a.a_2;
import f.a.a.a.d.a.b.c_2;
import f.a.a.a.d.a.b.d_2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingFragment extends BaseFragment {

    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.vp)
    public ViewPager vp;

    /**
     * Tab labels in pager order. They are filled in initViews before the tab adapter reads them,
     * so the array length also sets the tab count.
     */
    public String[] titles;

    /**
     * Factory with an empty argument bundle; nothing is read back from it.
     */
    public static RankingFragment newInstance() {
        Bundle args = new Bundle();
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index picks an analytics action name. An index outside 0 to 3 leaves
                // the empty string, and that is still sent.
                String action = "";
                if (i == 0) {
                    action = "RankMostClick";
                } else if (i == 1) {
                    action = "RankMostRead";
                } else if (i == 2) {
                    action = "RankFavourite";
                } else if (i == 3) {
                    action = "RankRate";
                }
                CommonUtils.sendAnalysisLog(getContext(), action);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViews() {
        titles = new String[]{getString(R.string.most_clicked), getString(R.string.most_read), getString(R.string.most_favorites), getString(R.string.best_rated)};

        List<Fragment> fragments = new ArrayList<>();
        // The int passed here is the ranking type each child sends to its presenter. It must line
        // up with the order of titles and with the mapping in onPageSelected.
        fragments.add(RankingItemFragment.newInstance(0));
        fragments.add(RankingItemFragment.newInstance(1));
        fragments.add(RankingItemFragment.newInstance(2));
        fragments.add(RankingItemFragment.newInstance(3));
        FragmentVpAdapter adapter = new FragmentVpAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count (4) keeps every ranking page alive once created, so
        // swiping back does not rebuild a page and reload its list.
        vp.setOffscreenPageLimit(fragments.size());
        vp.setAdapter(adapter);

        a_2 commonNavigator = new a_2(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new f.a.a.a.d.a.b.a_2() {
            @Override
            public c_2 a(Context context) {
                f.a.a.a.d.a.c.a_2 indicator =
                        new f.a.a.a.d.a.c.a_2(context);
                indicator.setMode(1);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator());
                indicator.setLineHeight(DensityUtils.dp2px(2.0F));
                indicator.setColors(Color.RED);
                return indicator;
            }

            @Override
            public d_2 a(final Context context, final int index) {
                f.a.a.a.d.a.e.a_2 simplePagerTitleView = new f.a.a.a.d.a.e.a_2(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
                simplePagerTitleView.setSelectedColor(Color.RED);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16.0F);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public int a() {
                // The tab count follows titles, which has four entries matching the four pages.
                return titles.length;
            }
        });
        this.indicator.setNavigator(commonNavigator);

        vp.addOnPageChangeListener(new b_2(this.indicator));
    }

    @Override
    public void initData() {

    }

    @Override
    public PresenterView createPresenter() {
        // No presenter: this container loads no data itself.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }
}
