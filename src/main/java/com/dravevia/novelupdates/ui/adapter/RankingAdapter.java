/*
 * Renders ranked books with a cover, name and author, plus one metric whose kind depends on
 * rankingType. The adapter supports load-more paging.
 */
package com.dravevia.novelupdates.ui.adapter;

import app.util.CommonUtils;

import app.model.BookInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class RankingAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Selects the metric: 0 for views, 1 for progress, 2 for votes and 3 for score. Any other
     * value leaves the metric empty but visible.
     */
    public int rankingType;

    public RankingAdapter(int rankingType) {
        super(R.layout.item_novel_ranking);
        this.rankingType = rankingType;
    }

    @Override
    public void convert(BaseViewHolder holder, BookInfo bookInfo) {
        String info = "";
        boolean visibility = true;
        // Each branch formats its metric and hides it when the value is not positive. For type 1,
        // a progress of 45 shows "45%", while 0 hides the line.
        if (rankingType == 0) {
            info = "" + bookInfo.views;
            if (bookInfo.views <= 0) {
                visibility = false;
            }
        } else if (rankingType == 1) {
            info = bookInfo.progress + "%";
            if (bookInfo.progress <= 0) {
                visibility = false;
            }
        } else if (rankingType == 2) {
            info = bookInfo.votes + " " + getContext().getString(R.string.Vote);
            if (bookInfo.votes <= 0) {
                visibility = false;
            }
        } else if (rankingType == 3) {
            info = CommonUtils.formatDecimal(bookInfo.score);
            // score is a string, so it is parsed here. A null value throws NullPointerException
            // and a non-numeric one throws NumberFormatException.
            if (!(Float.parseFloat(bookInfo.score) > 0)) {
                visibility = false;
            }
        }
        CommonUtils.loadImage(getContext(), bookInfo.cover, holder.getView(R.id.item_iv_view_novelinfo_img));
        holder.setText(R.id.item_tv_view_novelinfo_name, bookInfo.name)
                .setText(R.id.item_tv_info, bookInfo.author)
                .setText(R.id.item_tv_detail, info)
                .setGone(R.id.item_tv_detail, !visibility);
    }
}
