/*
 * Presenter bound to a ReviewView that adds no behaviour beyond BasePresenter.
 */
package app.presenter;

import app.base.BasePresenter;
import app.base.contract.PresenterView;

public class ReviewPresenter extends BasePresenter<ReviewView>
        implements PresenterView {
}
