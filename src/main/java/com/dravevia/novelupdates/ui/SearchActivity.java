/*
 * Lets the user type a query and shows the matching books. A search starts from the keyboard's
 * search action or from the search icon. triggerSearch hands the text to the adapter and to
 * SearchPresenter, which answers through showSearchResults or showError. initListeners styles the
 * status bar and creates the list adapter, and initViews then attaches the item-click and editor
 * listeners to it, so the adapter must exist before initViews runs. Tapping a result opens
 * BookDetailActivity with the chosen book.
 */
package com.dravevia.novelupdates.ui;

import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.BookInfo;
import app.presenter.SearchResultView;
import app.presenter.SearchPresenter;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseActivity;
import com.dravevia.novelupdates.ui.adapter.SearchAdapter;
import com.dravevia.novelupdates.widget.StateLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchResultView {


    @BindView(R.id.rec)
    public RecyclerView rec;
    @BindView(R.id.stateLayout)
    public StateLayout stateLayout;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.edit_content)
    public EditText editContent;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;

    /**
     * Created in initListeners and null until then.
     */
    public SearchAdapter adapter;

    @Override
    public void initViews() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                // The outer field is named here because the listener's adapter parameter shadows
                // it.
                intent.putExtra("book", SearchActivity.this.adapter.getItem(position));
                intent.putExtra("StatisticsAction", "SearchRead");
                startActivity(intent);
            }
        });

        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initListeners() {
        // Dark status bar icons on MIUI
        Class clazz = getWindow().getClass();
        // Vendor-specific flag looked up by reflection. On devices without that class or method,
        // the exception is swallowed and this step is skipped.
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
        } catch (Exception of) {
        }
        // Dark status bar icons on Meizu
        try {
            // Second vendor-specific attempt: it ORs a hidden flag bit into the window attributes
            // and writes them back. A missing field simply skips this step.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value |= bit;
            meizuFlags.setInt(lp, value);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
        // Dark status-bar icons through the public API, available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Drawing the system bar backgrounds and clearing translucency are both needed for
        // setStatusBarColor below to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setStatusBarColor(CommonUtils.applyAlphaToColor(Color.WHITE, 0));
        getTitleBar().setVisibility(View.GONE);

        rec.setLayoutManager(new LinearLayoutManager(this));
        rec.addItemDecoration(CommonUtils.createDivider(this));
        adapter = new SearchAdapter();
        rec.setAdapter(adapter);
    }

    public final void triggerSearch() {
        String input = editContent.getText().toString();
        // Empty input sends no request and leaves the current results on screen.
        if (TextUtils.isEmpty(input)) return;
        // The keyword is given to the adapter before the request, so it is in place when the
        // results arrive.
        adapter.setKeyword(input);
        presenter.search(input);
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Uses the application context's input service. A null manager skips the call instead of
        // failing.
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(this.editContent.getWindowToken(), 0);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        // Dispatches by view id, because both icons share this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                triggerSearch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void showSearchResults(List<BookInfo> novels) {
        stateLayout.setStatus(StateLayout.Status.SUCCESS);
        adapter.setList(novels);
        // Results arrive as one list. Load-more is enabled only so that loadMoreEnd can show the
        // end state, and no load-more listener is set, so no further page is requested.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty result overrides the SUCCESS status set just above.
        if (novels.size() == 0) {
            stateLayout.setStatus(StateLayout.Status.EMPTY);
        }
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void showError() {
        // Any error switches the state layout to the error state, whatever was shown before.
        stateLayout.setStatus(StateLayout.Status.ERROR);
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }
}
