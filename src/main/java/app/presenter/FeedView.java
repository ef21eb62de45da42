/*
 * Marker interface over PresenterView with no members; FeedPresenter implements it.
 */
package app.presenter;

import app.base.contract.PresenterView;

public interface FeedView extends PresenterView {
}
