/*
 * Renders a mixed list of Chapter entries using three view types: 0 for a novel update row, 1 for
 * a label row and 2 for a row that hosts a prebuilt view. A click on a row's detail text is
 * reported as a child click, and the adapter supports load-more paging.
 */
package com.dravevia.novelupdates.ui.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.model.Chapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class ChapterUpdateAdapter extends BaseMultiItemQuickAdapter<Chapter, BaseViewHolder> implements LoadMoreModule {
    public ChapterUpdateAdapter() {
        super(null);
        addItemType(1, R.layout.item_catalog_update_label);
        addItemType(0, R.layout.item_catalog_update_novel);
        addItemType(2, R.layout.item_catalog_update_lifecycle);
        addChildClickViewIds(R.id.item_tv_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, Chapter item) {

        // Type 0 rows show the book name, the chapter title and the release date. Type 1 rows
        // reuse title as the label text.
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.item_tv_view_catalog_update_booknum, item.bookName)
                    .setText(R.id.item_tv_detail, item.title)
                    .setText(R.id.item_tv_info, item.releaseDate);
        } else if (holder.getItemViewType() == 1) {
            holder.setText(R.id.item_tv_view_catalog_update_label, item.title);
        } else if (holder.getItemViewType() == 2) {
            // A recycled cell may still hold an earlier view, and a view can have only one parent.
            // The cell is therefore emptied and contentView is detached from its current parent
            // before it is added. Otherwise addView would throw IllegalStateException.
            FrameLayout frameLayout = holder.getView(R.id.item_frameView_catalog_update_native);
            if (frameLayout.getChildCount() > 0) {
                frameLayout.removeAllViews();
            }
            if (item.contentView.getParent() != null) {
                ((ViewGroup) item.contentView.getParent()).removeView(item.contentView);
            }
            frameLayout.addView(item.contentView);
        }
    }
}
