/*
 * Shows a grid of filter options that can be toggled on and off, each a CatalogFiltrateItem
 * holding its checked state and label. A click flips the state in the data list, and a full
 * refresh then redraws every cell. convert styles checked and unchecked cells differently.
 */
package com.dravevia.novelupdates.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class CatalogFiltrateAdapter extends BaseQuickAdapter<CatalogFiltrateAdapter.CatalogFiltrateItem
        , BaseViewHolder> {

    public CatalogFiltrateAdapter() {
        super(R.layout.item_catalog_filtrate_grid);
        // Toggles the clicked item, then scans the whole list. If nothing is left checked, the
        // clicked item is checked again, so at least one option always stays selected. For
        // example, with only item 2 checked, clicking item 2 unchecks it, the scan finds nothing
        // checked, and item 2 is checked again.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getData().get(position).checked = !getData().get(position).checked;
                boolean checked=false;
                for (int i=0;i<getData().size();i++){
                    if(getData().get(i).checked){
                        checked=true;
                    }
                }
                if(!checked){
                    getData().get(position).checked = true;
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void convert(BaseViewHolder holder, CatalogFiltrateItem item) {
        CheckBox checkBox = holder.getView(R.id.item_checkbox_catalog_filtrate);
        checkBox.setChecked(item.checked);
        // The checkbox ignores touches, so only the row click listener changes the state.
        checkBox.setClickable(false);
        holder.setText(R.id.item_tv_grid_text, item.text);
        // Checked cells get the primary text colour and outline. Unchecked cells get the dark text
        // colour and outline.
        if (checkBox.isChecked()) {
            holder.setTextColor(R.id.item_tv_grid_text, getContext().getResources().getColor(R.color.primary))
                    .setBackgroundResource(R.id.item_tv_grid_text, R.drawable.bg_rectangle_primary_stroke_4dp);
        } else {
            holder.setTextColor(R.id.item_tv_grid_text, getContext().getResources().getColor(R.color.text_dark))
                    .setBackgroundResource(R.id.item_tv_grid_text, R.drawable.bg_rectangle_textdark_stroke_4dp);
        }
    }

    /**
     * Mutable model for one grid cell; the click listener changes checked in place.
     */
    public static class CatalogFiltrateItem {
        public boolean checked;
        public String text;

        public CatalogFiltrateItem(boolean checked, String text) {
            this.checked = checked;
            this.text = text;
        }
    }

}
