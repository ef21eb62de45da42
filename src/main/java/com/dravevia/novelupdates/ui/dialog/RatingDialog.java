/*
 * Lets the user pick a star rating for one book and submits it to the server. The bar starts from
 * the rating passed to the constructor. Cancel logs an analytics event and closes the dialog.
 * Confirm logs another event, prepares the loading popup, keeps it in ratingPopup, and sends the
 * bar's current value through sendRating with a RatingCallback built on this dialog. Confirm does
 * not close the dialog itself, and dismiss releases the ButterKnife bindings.
 */
package com.dravevia.novelupdates.ui.dialog;

import app.util.CommonUtils;
import app.base.BasePresenter;
import app.net.CountPacketHandler;
import app.socket.RequestSender;
import app.ui.dialog.RatingCallback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import c.i.b.c.b_2;
import c.i.b.c.f_2;

import com.cb.ratingbar.CBRatingBar;
import com.dravevia.novelupdates.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class RatingDialog extends Dialog {
    
    @BindView(R.id.rating_bar)
    public CBRatingBar ratingBar;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    public Unbinder unbinder;
    
    public b_2 ratingPopup;
    public Context context;
    public long rating;
    /**
     * Passed on as RequestSender.session when the rating is sent.
     */
    public BasePresenter session;
    public long bookId;
    
    public RatingDialog(@NonNull Context context, long rating, long bookId, BasePresenter session) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.rating = rating;
        this.session = session;
        this.bookId = bookId;
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
        // unbinder is set only in onCreate, so closing a dialog that was never created skips
        // unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        unbinder = ButterKnife.bind(this);
        
        setCanceledOnTouchOutside(true);
        
        ratingBar.a(rating);
    }
    
    
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                CommonUtils.sendAnalysisLog(context, "RateCancelClick");
                dismiss();
                break;
            case R.id.tv_confirm:
                CommonUtils.sendAnalysisLog(context, "RateConfirmClick");
                // Centered loading popup shown while the rating is submitted
                f_2 popupInfo = new f_2();
                popupInfo.c_3 = false;
                popupInfo.a = c.i.b.d.e_2.Center;
                c.i.b.e.b_2 loadingPopup = new c.i.b.e.b_2(context);
                b_2 popupView = loadingPopup.a(null);
                popupView.a = popupInfo;
                ratingPopup = popupView.q();
                // The bar's progress is cast to int here and later written with writeShort, so
                // only its low 16 bits reach the request body.
                sendRating(session, bookId, (int) ratingBar.getStarProgress(), new RatingCallback(this));
                break;
            default:
                break;
        }
    }
    
    /**
     * Builds the request body with a DataOutputStream in big-endian order: bookId as 8 bytes, then
     * rating as 2 bytes, then two empty strings written by CommonUtils.writePaddedString with the
     * widths 128 and 2048.
     */
    private void sendRating(BasePresenter session, long bookId, int rating, RatingCallback requestCallback) {
        byte[] buffer = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(out);
            
            dataOutputStream.writeLong(bookId);
            dataOutputStream.writeShort(rating);
            CommonUtils.writePaddedString(dataOutputStream, "", 128);
            CommonUtils.writePaddedString(dataOutputStream, "", 2048);
            
            buffer = out.toByteArray();
            dataOutputStream.close();
            out.close();
        } catch (IOException e) {
            // On IOException, buffer stays null, so the request below is skipped and
            // requestCallback is never handed on.
            e.printStackTrace();
        }
        
        if (buffer != null) {
            // All sender fields are set before send, which receives a CountPacketHandler wrapping
            // requestCallback.
            RequestSender requestSender = new RequestSender();
            requestSender.session = session;
            requestSender.pendingData = buffer;
            requestSender.serviceType = 101;
            requestSender.requestType = 0x2106;
            requestSender.expectedType = 0x2107;
            requestSender.send(new CountPacketHandler(requestCallback));
        }
    }
    
}
