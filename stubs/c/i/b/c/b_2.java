package c.i.b.c;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the popup library's loading popup (not served): a spinner with an optional title,
 * shown by q() in a window of its own and closed by hide().
 */
public class b_2 extends LinearLayout {

    public f_2 a = new f_2();
    public CharSequence title;
    public Dialog dialog;

    public b_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
    }

    public b_2 q() {
        if (!TextUtils.isEmpty(title)) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            addView(tv);
        }
        dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(a.c_3);
        if (a.a == c.i.b.d.e_2.Center) {
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        dialog.show();
        return this;
    }

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
