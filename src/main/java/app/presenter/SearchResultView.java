/*
 * View contract that receives search results as a book list, or an error.
 */
package app.presenter;

import app.base.contract.ContextProvider;
import app.model.BookInfo;

import java.util.List;

public interface SearchResultView extends ContextProvider {

    void showSearchResults(List<BookInfo> books);

    void showError();

}
