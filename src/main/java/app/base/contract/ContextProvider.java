/*
 * Contract for objects that supply an Android Context, which BasePresenter.cancelRequests passes
 * on.
 */
package app.base.contract;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
