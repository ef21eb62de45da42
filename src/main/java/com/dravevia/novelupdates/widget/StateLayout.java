/*
 * Wraps a single content child and switches between it, an animated loading view and an empty or
 * error view. onFinishInflate takes the child as the content, then inflates the other two views
 * hidden and adds them on top. setStatus then shows one of these and hides the others, filling the
 * empty view from the Status values. Because those views are created only in onFinishInflate,
 * setStatus works only on an instance inflated from XML.
 */
package com.dravevia.novelupdates.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevia.novelupdates.R;

public class StateLayout extends FrameLayout implements View.OnClickListener {
    
    public View contentView;
    public View emptyView;
    public ImageView ivEmptyIcon;
    public TextView tvEmptyMessage;
    public TextView tvEmptyAction;
    public View loadingView;
    public AnimationDrawable loadingAnimation;
    public Context context;
    /**
     * Starts as SUCCESS, but nothing applies it until setStatus is first called, so the first
     * visibility is whatever the layout gave each view.
     */
    public Status status = Status.SUCCESS;
    
    public StateLayout(Context context) {
        this(context, null);
    }
    
    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    
    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        this.context = context;
    }
    
    public View getContentView() {
        return contentView;
    }
    
    public View getEmptyView() {
        return emptyView;
    }
    
    public View getLoadingView() {
        return loadingView;
    }
    
    /**
     * SUCCESS and LOADING use the no-argument constructor, which leaves all three resource ids at
     * 0; setStatus never reads the ids for those two. Of the rest, only NO_NETWORK has a nonzero
     * actionRes, so it alone shows the action text.
     */
    public enum Status {
        SUCCESS, LOADING,
        ERROR(R.string.net_failed, R.mipmap.ic_data_failure, 0),
        NO_NETWORK(R.string.net_break_off, R.mipmap.ic_no_net, R.string.reset),
        EMPTY(R.string.empty, R.mipmap.ic_nodata_book, 0),
        SEARCH_EMPTY(R.string.empty, R.mipmap.ic_nodata_search, 0),
        NOTICE_EMPTY(R.string.empty_notice, R.mipmap.ic_nodata_notice, 0);
        
        
        public int messageRes;
        
        public int iconRes;
        
        public int actionRes;
        
        Status(int messageRes, int iconRes, int actionRes) {
            this.messageRes = messageRes;
            this.iconRes = iconRes;
            this.actionRes = actionRes;
        }
        
        Status() {
        }
    }
    
    public interface OnReloadListener {
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        
        // More than one child throws. Zero children is allowed and leaves contentView null, which
        // is why setStatus checks it every time.
        if (this.getChildCount() > 1) {
            throw new IllegalStateException(StateLayout.class.getSimpleName() + " can host only one direct child");
        }
        
        if (this.getChildCount() > 0) {
            contentView = this.getChildAt(0);
        }
        
        // Inflated with no parent and then added with addView, so they take FrameLayout's default
        // match-parent params; added after the content, they draw above it.
        loadingView = LayoutInflater.from(context).inflate(R.layout.widget_loading_view, null);
        emptyView = LayoutInflater.from(context).inflate(R.layout.widget_empty_view, null);
        
        ivEmptyIcon = emptyView.findViewById(R.id.ivEmptyIcon);
        tvEmptyMessage = emptyView.findViewById(R.id.tvEmptyMessage);
        tvEmptyAction = emptyView.findViewById(R.id.tvEmptyAction);
        tvEmptyAction.setOnClickListener(this);
        
        ImageView ivLoadingIcon = loadingView.findViewById(R.id.ivLoadingIcon);
        // The loading icon's background in widget_loading_view must be an AnimationDrawable, or
        // this cast throws ClassCastException.
        loadingAnimation = (AnimationDrawable) ivLoadingIcon.getBackground();
        
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        
        addView(loadingView);
        addView(emptyView);
    }
    
    
    @Override
    public void onClick(View view) {
        
    }
    
    public void setOnReloadListener(OnReloadListener listener) {
    }
    
    public Status getStatus() {
        return status;
    }
    
    public void setStatus(Status status) {
        this.status = status;
        
        switch (status) {
            case LOADING:
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                
                loadingView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                
                loadingAnimation.start();
                break;
            
            case SUCCESS:
                // 空页面隐藏时，才显示内容
                if (contentView != null) {
                    contentView.setVisibility(VISIBLE);
                }
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(GONE);
                
                loadingAnimation.stop();
                break;
            
            default:
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
                
                loadingAnimation.stop();
                
                // For example, NO_NETWORK shows ic_no_net, net_break_off and a visible reset
                // action. EMPTY shows ic_nodata_book and R.string.empty with the action hidden,
                // because its actionRes is 0.
                ivEmptyIcon.setImageResource(status.iconRes);
                tvEmptyMessage.setText(status.messageRes);
                if (status.actionRes != 0) {
                    tvEmptyAction.setText(status.actionRes);
                    tvEmptyAction.setVisibility(VISIBLE);
                } else {
                    tvEmptyAction.setVisibility(GONE);
                }
                
                break;
        }
        
    }
}
