/*
 * Renders a list of Chapter items with the item_catalog_list layout. Each chapter's title, release
 * date and group name go into three text views.
 */
package com.dravevia.novelupdates.ui.adapter;

import app.model.Chapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class CatalogAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {

    public CatalogAdapter() {
        super(R.layout.item_catalog_list);
    }

    @Override
    public void convert(BaseViewHolder holder, Chapter chapter) {
        holder.setText(R.id.item_tv_view_catalog_title, chapter.title)
                .setText(R.id.item_tv_info, chapter.releaseDate)
                .setText(R.id.item_tv_view_catalog_label, chapter.groupName);
    }

}
