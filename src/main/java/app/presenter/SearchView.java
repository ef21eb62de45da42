/*
 * Marker interface over PresenterView with no members; SearchPresenter implements it.
 */
package app.presenter;

import app.base.contract.PresenterView;

public interface SearchView extends PresenterView {
}
