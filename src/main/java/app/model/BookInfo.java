package app.model;

import java.io.Serializable;

/**
 * A book as the packet handlers decode it. Serializable, since the screens pass it as the "book"
 * extra. String fields default to empty, so a book that came from a list can be shown whole.
 */
public class BookInfo implements Serializable {

    public long id;
    public String name = "";
    public String cover = "";
    public String author = "";
    public String type = "";
    public long rank;
    public long views;
    public long votes;
    public String description = "";
    public String summary = "";
    public long createTime;
    public long updateTime;
    public int status;
    public String tags = "";
    public String genres = "";
    public long lastUpdateTime;
    // 排行榜评分，按数字解析
    public String score = "0";
    public int progress;
    public int unreadCount;
    public String rating = "";
    public long ratingCount;
    public int favorite;
    public long userRating;
}
