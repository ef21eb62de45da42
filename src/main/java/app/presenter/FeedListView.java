/*
 * View contract that receives an assembled ChapterFeed or an error signal.
 */
package app.presenter;

import app.base.contract.ContextProvider;
import app.model.ChapterFeed;

public interface FeedListView extends ContextProvider {

    void showFeed(ChapterFeed feed);

    void showError();
}
