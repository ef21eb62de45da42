/*
 * Empty view contract that only inherits ContextProvider; ReviewPresenter uses it.
 */
package app.presenter;

import app.base.contract.ContextProvider;

public interface ReviewView extends ContextProvider {
}
