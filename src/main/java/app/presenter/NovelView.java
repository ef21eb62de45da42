/*
 * Marker interface over PresenterView with no members; BookDetailPresenter implements it.
 */
package app.presenter;

import app.base.contract.PresenterView;

public interface NovelView extends PresenterView {
}
