/*
 * Renders NovelInfo entries, each as a single message line.
 */
package com.dravevia.novelupdates.ui.adapter;

import app.model.NovelInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

public class MessageAdapter extends BaseQuickAdapter<NovelInfo, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message_comment);
    }

    @Override
    public void convert(BaseViewHolder holder, NovelInfo novelInfo) {
        // Only entries whose createdAt is zero show the rating text built from author and score.
        // Every other entry gets an empty line, which also clears any text left in a recycled
        // view.
        if (novelInfo.createdAt == 0) {
            holder.setText(R.id.item_tv_messages_info, String.format(getContext().getString(R.string.Message_rating), novelInfo.author, "" + novelInfo.score));
        } else {
            holder.setText(R.id.item_tv_messages_info, "");
        }
    }
}
