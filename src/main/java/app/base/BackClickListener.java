/*
 * Click listener that sends any click on its view to the held activity's onBackPressed, so the
 * view acts as a back button.
 */
package app.base;

import android.view.View;

import com.dravevia.novelupdates.base.BaseActivity;

public class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
