package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedPresenter inserts header and ad rows into chapters in place, so the list must stay mutable.
 */
public class ChapterFeed {

    // chapter entries, grouped by title
    public List<Chapter> chapters = new ArrayList<>();

    public long timestamp;
}
