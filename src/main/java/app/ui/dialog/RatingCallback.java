/*
 * Handles the reply to a rating sent from RatingDialog: on success it reloads the book through the
 * activity's BookDetailPresenter, then hides the popup and closes the dialog.
 */
package app.ui.dialog;

import app.net.NetCallback;
import app.presenter.BookDetailPresenter;

import com.dravevia.novelupdates.ui.BookDetailActivity;
import com.dravevia.novelupdates.ui.dialog.RatingDialog;

public class RatingCallback implements NetCallback {

    public final RatingDialog dialog;

    public RatingCallback(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        Integer score = (Integer) result;
        // dialog.context is cast to BookDetailActivity, so a dialog opened from any other context
        // would throw here.
        BookDetailActivity activity = (BookDetailActivity) dialog.context;
        BookDetailPresenter presenter = BookDetailActivity.getPresenter(activity);
        presenter.loadNovel(activity.book.id);
        dialog.ratingPopup.hide();
        dialog.dismiss();
    }

    @Override
    public void onCode(int code) {
        // On failure only the popup hides; the dialog stays open.
        dialog.ratingPopup.hide();
    }

    @Override
    public void onError(String msg, int code) {
        dialog.ratingPopup.hide();
    }
}
