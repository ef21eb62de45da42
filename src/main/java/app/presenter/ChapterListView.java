/*
 * View contract that receives a loaded book list or an error.
 */
package app.presenter;

import app.base.contract.ContextProvider;
import app.model.BookInfo;

import java.util.List;

public interface ChapterListView extends ContextProvider {

    void showChapterList(List<BookInfo> books);

    void showError();
}
