/*
 * Marker interface over PresenterView with no members; ChapterListPresenter implements it.
 */
package app.presenter;

import app.base.contract.PresenterView;

public interface RatingView extends PresenterView {
}
