/*
 * Horizontal title bar that inflates view_toolbar into itself and exposes its title text and its
 * left and right icons through getters and setters; setting either icon also makes it visible.
 */
package com.dravevia.novelupdates.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevia.novelupdates.R;

public class TitleBar extends LinearLayout {
	
	public ImageView ivLeft;
	public ImageView ivRight;
	public TextView tvTitle;
	public LinearLayout rootLayout;

	/**
	 * Every constructor ends in the three-argument one, which does the inflation, so the views are
	 * found however the bar is created.
	 */
	public TitleBar(Context context) {
		this(context, null);
	}

	public ImageView getIvLeft() {
		return ivLeft;
	}

	public ImageView getIvRight() {
		return ivRight;
	}

	public LinearLayout getLiner_root() {
		return rootLayout;
	}

	public TextView getTv_title_name() {
		return tvTitle;
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(LinearLayout.HORIZONTAL);
		// Passing this as root attaches the inflated layout to the bar and returns the bar itself,
		// so the lookups below search the bar's own children.
		View inflate = LinearLayout.inflate(getContext(), R.layout.view_toolbar, this);
		rootLayout = inflate.findViewById(R.id.root);
		tvTitle = inflate.findViewById(R.id.tvTitle);
		ivLeft = inflate.findViewById(R.id.ivLeft);
		ivRight = inflate.findViewById(R.id.ivRight);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public void setTitleName(int resouceId) {
		tvTitle.setText(resouceId);
	}

	public void setTitleName(String name) {
		tvTitle.setText(name);
	}

	public void setLeftImage(int resouceID) {
		ivLeft.setImageResource(resouceID);
		ivLeft.setVisibility(View.VISIBLE);
	}

	public void setRightImage(int resouceID) {
		ivRight.setImageResource(resouceID);
		ivRight.setVisibility(View.VISIBLE);
	}

}
