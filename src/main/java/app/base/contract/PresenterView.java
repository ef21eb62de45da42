/*
 * Marker interface with no methods, implemented by BasePresenter.
 */
package app.base.contract;

public interface PresenterView {
}
