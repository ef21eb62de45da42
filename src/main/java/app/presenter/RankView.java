/*
 * Marker interface over PresenterView with no members; RankPresenter implements it.
 */
package app.presenter;

import app.base.contract.PresenterView;

public interface RankView extends PresenterView {
}
