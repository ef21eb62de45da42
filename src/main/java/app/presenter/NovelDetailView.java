/*
 * View contract for one book's detail screen: book data, its chapters, a rating reply, and
 * separate error callbacks for loading and for rating.
 */
package app.presenter;

import app.base.contract.ContextProvider;
import app.model.BookInfo;
import app.model.Chapter;

import java.util.List;

public interface NovelDetailView extends ContextProvider {

    void showBook(BookInfo book);

    void showChapters(List<Chapter> chapters);

    void onError();

    void showRating(int rating);

    void onRatingDone();

    void onRatingError();
}
