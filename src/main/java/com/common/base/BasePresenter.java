package com.common.base;

import android.content.Context;

/**
 * Base of the MVP presenters. mView becomes null once the screen is destroyed, so results arriving
 * later must check it.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected Context mContext;
    protected V mView;

    public BasePresenter(Context context, V view) {
        this.mContext = context;
        this.mView = view;
    }

    void detachView() {
        mView = null;
    }
}
