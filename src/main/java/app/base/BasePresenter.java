/*
 * Presenter base that keeps its view, typed by the parameter, and a flag marking that its requests
 * were cancelled.
 */
package app.base;

import androidx.annotation.NonNull;

import app.base.contract.ContextProvider;
import app.base.contract.PresenterView;

public abstract class BasePresenter<T extends ContextProvider> implements PresenterView {
    public T view;

    public boolean cancelled = false;

    public void attachView(@NonNull ContextProvider view) {
        // With erasure this cast never fails here, so a wrongly typed view only fails where
        // T-specific members are used.
        this.view = (T) view;
    }

    public void cancelRequests() {
        cancelled = true;
        c.j.a.a_2.b_2.a.a(view.getContext());
    }
}
