/*
 * Shows a cancelable list dialog whose rows come from the list given to the constructor. onCreate
 * inflates the layout, binds the views through ButterKnife and hands that list to a new
 * CatalogFiltrateAdapter. Cancel only closes the dialog, while confirm first calls the subclass's
 * applyFilter and then closes it, and each close goes through dismiss, which releases the
 * bindings.
 */
package com.dravevia.novelupdates.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.ui.adapter.CatalogFiltrateAdapter;

import java.util.List;

public abstract class CatalogFiltrateDialog extends Dialog {
    
    @BindView(R.id.rec)
    public RecyclerView rec;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    public Unbinder unbinder;
    
    public CatalogFiltrateAdapter adapter;
    /**
     * Kept from construction until onCreate, because the adapter is only created once the dialog's
     * views exist.
     */
    public List<CatalogFiltrateAdapter.CatalogFiltrateItem> items;
    
    public CatalogFiltrateDialog(@NonNull Context context, List<CatalogFiltrateAdapter.CatalogFiltrateItem> items) {
        super(context, R.style.DialogStyle);
        this.items = items;
    }
    
    @Override
    public void dismiss() {
        // Unbinding after super.dismiss clears rec and both buttons; unbinder is still null if the
        // dialog was never created, so the check skips unbinding then.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_catalog_filtrate);
        unbinder = ButterKnife.bind(this);
        
        setCanceledOnTouchOutside(true);
        
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CatalogFiltrateAdapter();
        rec.setAdapter(adapter);
        adapter.setList(items);
    }
    
    
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // applyFilter runs before dismiss so the subclass can still read the bound views,
                // which unbinding sets to null.
                applyFilter();
                dismiss();
                break;
            default:
                break;
        }
    }
    
    // Implemented by the owning screen to apply the chosen filter.
    protected abstract void applyFilter();
}
