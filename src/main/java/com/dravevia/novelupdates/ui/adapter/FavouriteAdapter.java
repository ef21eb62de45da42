/*
 * Renders favourite books with a cover image, name and author, plus a line about unread chapters.
 * The adapter supports load-more paging.
 */
package com.dravevia.novelupdates.ui.adapter;

import app.util.CommonUtils;

import app.model.BookInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class FavouriteAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> implements LoadMoreModule {

    public FavouriteAdapter() {
        super(R.layout.item_novel_favourite);
    }

    @Override
    public void convert(BaseViewHolder holder, BookInfo bookInfo) {
        CommonUtils.loadImage(getContext(), bookInfo.cover, holder.getView(R.id.item_iv_view_novelinfo_img));
        // The unread count is formatted into the update string resource as text, so a count of 3
        // passes "3". The line is hidden when the count is zero or negative.
        holder.setText(R.id.item_tv_view_novelinfo_name, bookInfo.name)
                .setText(R.id.item_tv_view_novelinfo_author, bookInfo.author)
                .setText(R.id.item_tv_view_novelinfo_updateinfo, String.format(getContext().getString(R.string.fragment_library_catalog_updates), "" + bookInfo.unreadCount))
                .setGone(R.id.item_tv_view_novelinfo_updateinfo, !(bookInfo.unreadCount > 0));
    }
}
