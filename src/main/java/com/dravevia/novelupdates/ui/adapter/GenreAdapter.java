/*
 * Renders a grid of genre strings, writing each one into the grid cell's text view.
 */
package com.dravevia.novelupdates.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class GenreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GenreAdapter() {
        super(R.layout.item_genre_grid);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.item_tv_grid_text, item);
    }
}
