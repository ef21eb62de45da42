package app.model;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A chapter record, and a row of the feed: item type 0 is a chapter, 1 a group header holding the
 * title, 2 a row holding contentView.
 */
public class Chapter implements MultiItemEntity {

    public String bookName = "";
    public long bookId;
    public String title = "";
    public String url = "";
    public String groupName = "";
    public String releaseDate = "";
    public long releaseTime;
    public int itemType;
    public View contentView;

    public Chapter() {
    }

    public Chapter(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
