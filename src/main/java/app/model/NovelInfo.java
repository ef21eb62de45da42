package app.model;

/**
 * Book representation.
 */
public class NovelInfo {

    /**
     * String fields default to empty, so the no-argument constructor never leaves them null.
     */
    public boolean finished = false;
    /**
     * Boxed, so unlike the other numeric fields it may be null.
     */
    public Long novelId;
    public long updatedAt;
    public long createdAt;
    public String title = "";
    public long views;
    public String author = "";
    public String cover = "";
    public long score;

    /**
     * Several long parameters sit side by side, so swapped arguments still compile without
     * complaint.
     */
    public NovelInfo(Long novelId, long updatedAt, long createdAt, String title, long views, String author, String cover, long score, boolean finished) {
        this.novelId = novelId;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.title = title;
        this.views = views;
        this.author = author;
        this.cover = cover;
        this.score = score;
        this.finished = finished;
    }

    public NovelInfo() {
    }

    /**
     * Check if the book is finished.
     *
     * @return The value of finished
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Retrieve the time of when the book was last updated.
     *
     * @return The update time
     */
    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Retrieve the title of the book.
     *
     * @return The String title
     */
    public String getTitle() {
        return title;
    }

}
