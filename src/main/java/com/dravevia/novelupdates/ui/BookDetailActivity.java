/*
 * Shows one novel's details as a chapter catalog, with a header row above it (cover, author,
 * rating, description, tags, genres and an ad) and a toolbar that fades in as the list scrolls.
 * initListeners reads the BookInfo and the statistics action from the launching Intent, builds the
 * catalog adapter and the header, and fills the header. initViews then attaches listeners to those
 * objects, and initData asks the presenter for the novel and its chapters. The presenter answers
 * through showBook, showChapters and showRating. Chapters are kept unfiltered in catalogItems,
 * filterItems holds one checkable entry per distinct group name, and the filter dialog narrows the
 * shown list using both.
 */
package com.dravevia.novelupdates.ui;

import app.model.BookInfo;
import app.model.Chapter;
import app.presenter.BookDetailPresenter;
import app.presenter.NovelDetailView;
import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.l.a.d_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cb.ratingbar.CBRatingBar;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseActivity;
import com.dravevia.novelupdates.ui.adapter.CatalogAdapter;
import com.dravevia.novelupdates.ui.adapter.CatalogFiltrateAdapter;
import com.dravevia.novelupdates.ui.adapter.GenreAdapter;
import com.dravevia.novelupdates.ui.adapter.TagAdapter;
import com.dravevia.novelupdates.ui.dialog.CatalogFiltrateDialog;
import com.dravevia.novelupdates.ui.dialog.RatingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class BookDetailActivity extends BaseActivity<BookDetailPresenter> implements NovelDetailView {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_favorite)
    public ImageView ivFavorite;
    @BindView(R.id.layout_toolbar)
    public LinearLayout layoutToolbar;
    @BindView(R.id.rec_catalog)
    public RecyclerView recCatalog;
    /**
     * One entry per distinct chapter groupName, rebuilt by showChapters with every entry checked.
     * The filter dialog receives this list, and filterCatalog reads the checked flags from it.
     */
    public List<CatalogFiltrateAdapter.CatalogFiltrateItem> filterItems = new ArrayList<>();
    /**
     * Full chapter list from the last showChapters call. filterCatalog always filters from this
     * list, so narrowing and then widening the filter brings chapters back.
     */
    public List<Chapter> catalogItems = new ArrayList<>();
    public CatalogAdapter catalogAdapter;
    public BookInfo book;

    //-------------页头
    public HeaderBookDetail header;
    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to opaque;
     * initListeners sets it to 200dp.
     */
    public float toolbarThreshold;

    /**
     * Analytics event name sent when a chapter is opened; initListeners replaces it with the
     * launching Intent's StatisticsAction extra.
     */
    public String statisticsAction = "";

    /**
     * Static accessor that lets outside code reach the activity's presenter.
     */
    public static BookDetailPresenter getPresenter(BookDetailActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public void initViews() {
        // This method dereferences header and catalogAdapter, which initListeners creates, so it
        // relies on initListeners having run first.
        header.cbBookDesc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked expands the description to unlimited lines and turns the arrow upside
                // down; unchecked caps it at five lines and resets the arrow.
                if (isChecked) {
                    header.cbBookDesc.setMaxLines(Integer.MAX_VALUE);
                    header.ivCheckMore.setRotation(180);
                } else {
                    header.cbBookDesc.setMaxLines(5);
                    header.ivCheckMore.setRotation(0);
                }
            }
        });

        recCatalog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 累计的纵向滑动距离
            private int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Sums every dy reported since the listener was added, so the total tracks how far
                // the list has moved from the top.
                totalDy += dy;

                // The ratio is 0 at the top and reaches 1 once totalDy reaches toolbarThreshold,
                // where max holds it. With a threshold of 600 px and totalDy of 150, (600-150)/600
                // is 0.75, so alpha is 0.25 and the toolbar gets alpha 63 of 255.
                float alphaValue = 1 - Math.max((toolbarThreshold - totalDy) / toolbarThreshold, 0);
                layoutToolbar.setBackgroundColor(Color.argb((int) (255 * alphaValue), 172, 23, 24));
            }
        });

        // Tag and genre taps only log the same analytics event; neither changes the screen.
        header.tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonUtils.sendAnalysisLog(getContext(), "TagGenreClick");
            }
        });

        header.genreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonUtils.sendAnalysisLog(getContext(), "TagGenreClick");
            }
        });

        catalogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A chapter tap opens its url in WebActivity, then records a bookmark for the book
                // at that chapter's release time through the presenter.
                Intent mIntent = new Intent(getContext(), WebActivity.class);
                Chapter chapter = catalogAdapter.getItem(position);
                mIntent.putExtra("url", chapter.url);
                startActivity(mIntent);
                presenter.addBookmark(chapter.bookId, chapter.releaseTime);

                CommonUtils.sendAnalysisLog(getContext(), statisticsAction);
            }
        });

        header.ivFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.sendAnalysisLog(getContext(), "FiltrateClick");
                // The dialog is given the live filterItems list, and its applyFilter hook re-runs
                // filterCatalog so the catalog follows the new checks.
                new CatalogFiltrateDialog(getContext(), filterItems) {
                    @Override
                    protected void applyFilter() {
                        filterCatalog();
                    }
                }.show();
            }
        });

        header.tvRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.sendAnalysisLog(getContext(), "RateClick");
                new RatingDialog(getContext(), book.userRating, book.id, presenter) {
                }.show();
            }
        });
    }

    @Override
    public void initListeners() {
        // On API 21 and later the status bar becomes transparent and the layout extends beneath
        // it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Either reuses an existing status_bar_view in the content view, forcing it visible and
        // transparent, or adds a transparent view with that id whose height equals the status bar.
        ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
        View mStatusBarView = mContentView.findViewById(R.id.status_bar_view);
        if (mStatusBarView != null) {
            if (mStatusBarView.getVisibility() == View.GONE) {
                mStatusBarView.setVisibility(View.VISIBLE);
            }
            mStatusBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else {
            View statusBarView = new View(this);
            statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getStatusBarHeight(this)));
            statusBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            statusBarView.setId(R.id.status_bar_view);
            mContentView.addView(statusBarView);
        }

        // Converts 200dp to pixels for this device, matching the pixel dy values that the scroll
        // listener sums.
        toolbarThreshold = SizeUtils.dp2px(200.0F);

        getTitleBar().setVisibility(View.GONE);

        // The Intent's book is shown at once through updateBookInfo, and initData reads its id.
        // showBook later replaces it with the presenter's copy.
        book = (BookInfo) getIntent().getSerializableExtra("book");
        statisticsAction = getIntent().getStringExtra("StatisticsAction");

        catalogAdapter = new CatalogAdapter();
        recCatalog.setLayoutManager(new LinearLayoutManager(this));
        recCatalog.addItemDecoration(CommonUtils.createDivider(this));
        recCatalog.setAdapter(catalogAdapter);

        // The header layout becomes the adapter's header row, so it scrolls away with the chapter
        // list instead of staying fixed.
        header = new HeaderBookDetail(this);
        catalogAdapter.addHeaderView(header.rootView);

        updateBookInfo();
    }

    @Override
    public void initData() {
        presenter.loadNovel(book.id);
        presenter.loadChapters(book.id);
    }

    public final void updateBookInfo() {
        // Called at startup with the Intent's book and again from showBook, so every header field
        // is reset on each call. A null book leaves the header untouched.
        if (book == null) return;

        if (!TextUtils.isEmpty(book.cover)) {
            // The cover loads asynchronously, so the text fields below are filled first; the card,
            // cover and blurred background change when the bitmap arrives. An empty cover URL
            // skips all image work.
            Glide.with(this)
                    .asBitmap()
                    .load(book.cover)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (null != resource) {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.card.getLayoutParams();
                                // Card height keeps the cover's aspect ratio against a width of
                                // SizeUtils.dp2px(147.0F). A 300 by 450 cover gives 1.5 times that
                                // value. The division is done in float before the int cast.
                                params.height = (int) (SizeUtils.dp2px(147.0F) / (float) resource.getWidth() * (float) resource.getHeight());
                                header.card.setLayoutParams(params);
                                header.ivBookCover.setImageBitmap(resource);
                                // Keeps the full width and half the height, rounding down: a 300
                                // by 451 bitmap gives a 300 by 225 region from the top-left
                                // corner.
                                Bitmap tmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight()/2);
                                // 封面上半部分模糊后作为背景
                                // #AARRGGBB format: grey 0x90 in each channel at alpha 0x33, which
                                // is 51 of 255.
                                int overlayColor = Color.parseColor("#33909090");
                                // Downsamples by 6, blurs with radius 10 and tints with the
                                // overlay. Because of async, the call returns before
                                // header.ivBgCover receives the image.
                                Blurry.with(getContext()).color(overlayColor).radius(10).sampling(6).async()
                                        .from(tmp).into(header.ivBgCover);
                            }
                        }
                    });
        }
        header.tvBookName.setText(book.name);
        tvTitle.setText(book.name);
        // Comma-separated authors are shown one per line: "A,B" becomes "A" and "B" on separate
        // lines.
        String tmp = book.author.replace(",", "\n");
        Log.d(simpleName, tmp);
        header.tvAuthor.setText(tmp);
        // An empty or non-positive rating clears the count text and passes 0 to the bar. Otherwise
        // the formatted rating and count fill the rating_count string, and the parsed value goes
        // to the bar.
        if (TextUtils.isEmpty(book.rating) || (Float.parseFloat(book.rating) <= 0.0f)) {
            header.ratingBar.a(0);
            header.tvRatingCount.setText("");
        } else {
            header.tvRatingCount.setText(String.format(getString(R.string.rating_count), CommonUtils.formatDecimal(book.rating), book.ratingCount + ""));
            header.ratingBar.a(Float.parseFloat(book.rating));
        }

        header.cbBookDesc.setText(book.description.trim());

        // Favorite 0 shows the outline icon; any other value shows the filled one.
        ivFavorite.setImageResource(book.favorite == 0 ? R.drawable.ic_favorite_border_white_24dp : R.drawable.ic_favorite_white_24dp);

        List<String> keywords;
        // Tags and genres are comma-separated strings, each split into its own chip list, so "x,y"
        // yields two chips. The emptiness check matters because splitting an empty string would
        // give one blank chip instead of none.
        if (!TextUtils.isEmpty(book.tags)) {
            keywords = Arrays.asList(book.tags.split(","));
            header.tagAdapter.setList(keywords);
        } else
            header.tagAdapter.setList(new ArrayList<String>());

        if (!TextUtils.isEmpty(book.genres)) {
            keywords = Arrays.asList(book.genres.split(","));
            header.genreAdapter.setList(keywords);
        } else
            header.genreAdapter.setList(new ArrayList<String>());
    }

    /**
     * Rebuilds the shown catalog from catalogItems. a() keeps, in their original order, the
     * chapters whose groupName equals the text of a checked filter entry, and a(Object) puts the
     * result into the adapter. With no entry checked, the list becomes empty.
     */
    public final void filterCatalog() {
        c.l.a.e_2.a(new d_2() {

            @Override
            public Object a() {
                List<Chapter> filteredItems = new ArrayList<>();
                for (int i = 0; i < catalogItems.size(); i++) {
                    Chapter chapter = catalogItems.get(i);
                    for (int j = 0; j < filterItems.size(); j++) {
                        if (filterItems.get(j).checked) {
                            // The break stops at the first matching checked entry, so each chapter
                            // is added at most once even when several entries share its group
                            // text.
                            if (filterItems.get(j).text.equals(chapter.groupName)) {
                                filteredItems.add(chapter);
                                break;
                            }
                        }
                    }
                }
                return filteredItems;
            }

            @Override
            public void a(Object result) {
                List<Chapter> filteredItems = (List<Chapter>) result;
                catalogAdapter.setList(filteredItems);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The header's ad view is destroyed before the superclass teardown.
        header.adView.destroy();
        super.onDestroy();
    }

    @Override
    public BookDetailPresenter createPresenter() {
        return new BookDetailPresenter();
    }

    @Override
    public void onError() {

    }

    @Override
    public void showBook(BookInfo book) {
        // Replaces the current book with the presenter's copy and redraws the header from it.
        this.book = book;
        updateBookInfo();
    }

    @Override
    public void showChapters(List<Chapter> chapters) {
        // catalogItems keeps its own copy as the unfiltered source, while the adapter receives the
        // incoming list itself.
        this.catalogItems.clear();
        this.catalogItems.addAll(chapters);
        catalogAdapter.setList(chapters);

        // 收集不重复的筛选项
        c.l.a.e_2.a(new d_2<Object>() {
            @Override
            public Object a() {
                // Rebuilds filterItems with one checked entry per distinct groupName, in
                // first-seen order: groups A, B, A give entries A then B. Rebuilding resets any
                // earlier unchecking, and a() returns null because only the shared list is
                // updated.
                filterItems.clear();
                for (int i = 0; i < chapters.size(); i++) {
                    CatalogFiltrateAdapter.CatalogFiltrateItem filterItem = new CatalogFiltrateAdapter.CatalogFiltrateItem(true, chapters.get(i).groupName);
                    boolean canAdd = true;
                    for (int j = 0; j < filterItems.size(); j++) {
                        // Linear scan for an entry with the same text. Matching is exact string
                        // equality, so names that differ only in case become separate entries.
                        if (filterItems.get(j).text.equals(filterItem.text)) {
                            canAdd = false;
                            break;
                        }
                    }
                    if (canAdd) {
                        filterItems.add(filterItem);
                    }
                }
                return null;
            }

            @Override
            public void a(Object result) {

            }
        });
    }

    @Override
    public void onRatingDone() {
    }

    @Override
    public void onRatingError() {
    }

    @Override
    public void showRating(int rating) {
        // The rating value is stored as the favorite flag, so 0 shows the outline icon and any
        // other value shows the filled one.
        book.favorite = rating;
        ivFavorite.setImageResource(book.favorite == 0 ? R.drawable.ic_favorite_border_white_24dp : R.drawable.ic_favorite_white_24dp);
    }

    @OnClick({R.id.iv_back, R.id.iv_favorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_favorite:
                CommonUtils.sendAnalysisLog(getContext(), "FavouriteBookClick");
                // Toggling maps 0 to 1 and every other value to 0, so a stored 2 becomes 0. The
                // icon updates at once, and the new value is sent to the presenter's rate.
                book.favorite = book.favorite == 0 ? 1 : 0;
                ivFavorite.setImageResource(book.favorite == 0 ? R.drawable.ic_favorite_border_white_24dp : R.drawable.ic_favorite_white_24dp);
                presenter.rate(book.id, book.favorite);
                break;
        }
    }

    /**
     * Holds the header row's views and its two chip adapters; initListeners creates one instance
     * per activity.
     */
    public static class HeaderBookDetail {
        @BindView(R.id.iv_bg_cover)
        public ImageView ivBgCover;
        @BindView(R.id.iv_book_cover)
        public ImageView ivBookCover;
        @BindView(R.id.card)
        public CardView card;
        @BindView(R.id.tv_book_name)
        public TextView tvBookName;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        @BindView(R.id.rec_tags)
        public RecyclerView recTags;
        @BindView(R.id.cb_book_desc)
        public CheckBox cbBookDesc;
        @BindView(R.id.iv_check_more)
        public ImageView ivCheckMore;
        @BindView(R.id.rec_genre)
        public RecyclerView recGenre;
        @BindView(R.id.tv_rating_count)
        public TextView tvRatingCount;
        @BindView(R.id.tv_rate)
        public TextView tvRate;
        @BindView(R.id.ratingBar)
        public CBRatingBar ratingBar;
        @BindView(R.id.iv_filtrate)
        public ImageView ivFiltrate;
        @BindView(R.id.adView)
        public AdView adView; //廣告

        public View rootView;
        public TagAdapter tagAdapter;
        public GenreAdapter genreAdapter;

        public HeaderBookDetail(Context ctx) {
            // Inflated with no parent so the adapter can attach it as a header row.
            // ButterKnife.bind must fill the annotated fields before the lists and the ad below
            // are used.
            rootView = LayoutInflater.from(ctx).inflate(R.layout.header_book_detail, null);
            ButterKnife.bind(this, rootView);

            tagAdapter = new TagAdapter();
            genreAdapter = new GenreAdapter();

            // Tags and genres each scroll horizontally in a single row.
            recTags.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
            recTags.setAdapter(tagAdapter);
            recGenre.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
            recGenre.setAdapter(genreAdapter);
            // An ad request starts as soon as the header is built, and the activity's onDestroy
            // destroys the ad view.
            adView.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build());
        }
    }
}
