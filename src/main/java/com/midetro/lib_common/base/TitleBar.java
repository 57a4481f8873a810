/*
 * A title bar view that inflates a shared title layout into itself when constructed. It exposes
 * that layout's toolbar, text views, image views and right-side containers as public fields, so
 * callers set text, icons and visibility on them directly.
 */
package com.midetro.lib_common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midetro.lib_common.R;

public class TitleBar extends FrameLayout {
    public Toolbar toolbar;
    public TextView tvLeft1;
    public TextView tvLeft2;
    public TextView tvLeft3;
    public TextView tvLeft4;
    public TextView tvCenter;
    public ImageView ivLeft1;
    public ImageView ivLeft2;
    public ImageView ivLeft3;
    public ImageView ivLeft4;
    public ImageView ivCenter;
    public RelativeLayout rlRight3;
    public RelativeLayout rlRight4;


    /**
     * This is the constructor used when the bar is inflated from XML, and all fields are filled
     * before it returns.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View titleView = View.inflate(context, R.layout.layout_base_title, null);
        // The inflated view fills this FrameLayout. The lookups below search this view's children,
        // so they must come after addView or every field would be null.
        addView(titleView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        tvLeft1 = (TextView) findViewById(R.id.tv_left1);
        tvLeft2 = (TextView) findViewById(R.id.tv_left2);
        tvLeft3 = (TextView) findViewById(R.id.tv_left3);
        tvLeft4 = (TextView) findViewById(R.id.tv_left4);
        tvCenter = (TextView) findViewById(R.id.tv_center);
        ivLeft1 = (ImageView) findViewById(R.id.iv_left1);
        ivLeft2 = (ImageView) findViewById(R.id.iv_left2);
        ivLeft3 = (ImageView) findViewById(R.id.iv_left3);
        ivLeft4 = (ImageView) findViewById(R.id.iv_left4);
        ivCenter = (ImageView) findViewById(R.id.iv_center);
        rlRight4 = (RelativeLayout) findViewById(R.id.rl_right4);
        rlRight3 = (RelativeLayout) findViewById(R.id.rl_right3);
    }

    /**
     * This sets the toolbar's background from a resource id, not the FrameLayout's own background.
     */
    public void setBackground(int res) {
        toolbar.setBackgroundResource(res);
    }

    /**
     * 隐藏右侧按钮
     */
    public void hideRight() {
        // GONE rather than INVISIBLE, so the two containers give up their space in the layout.
        rlRight4.setVisibility(View.GONE);
        rlRight3.setVisibility(View.GONE);
    }
}
