package app.presenter;

import app.base.contract.ContextProvider;
import app.model.BookInfo;

import java.util.List;

/**
 * RankPresenter delivers ranking pages to this view through showNovels.
 */
public interface NovelListView extends ContextProvider {

    /**
     * Display a list of novels to the view.
     *
     * @param mBooks The list of BookInfo
     */
    void showNovels(List<BookInfo> mBooks);

    void showError();

}
