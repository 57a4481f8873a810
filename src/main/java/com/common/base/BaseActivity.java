/*
 * Supplies the shared lifecycle, loading dialog, messages and event handling of the app's screens.
 * Setup and teardown mirror each other: the presenter and the EventBus registration made in
 * onCreate are undone in onDestroy, where the presenter's view is detached. The loading dialog is
 * built on first use and then reused.
 */
package com.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.common.eventbus.Event;
import com.common.eventbus.EventBusUtil;
import com.common.utils.ClickUtil;
import com.common.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the MVP screens. onCreate sets the content view from getContentViewId(), creates the
 * presenter, registers for EventBus when openEventBus() is true, then runs initView, initListener
 * and initData. Clicks set with setOnClickListener(this) reach onNormalClick unless repeated too fast.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, View.OnClickListener {

    protected Context mContext;
    protected P mPresenter;

    private ProgressDialog loadingDialog;

    protected abstract int getContentViewId();

    /**
     * This may return null, because onDestroy checks before detaching.
     */
    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 0 leaves the content view to the subclass.
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
        }
        // The presenter is created after the content view and before initView, so the init hooks
        // can use both the views and mPresenter.
        mPresenter = createPresenter();
        if (openEventBus()) {
            EventBusUtil.register(this);
        }
        initView();
        initListener();
        initData();
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * This is read in both onCreate and onDestroy, so it should give the same answer both times or
     * registration and unregistration will not pair up.
     */
    protected boolean openEventBus() {
        return false;
    }

    /**
     * EventBus matches on the Event class, so every posted Event reaches each registered screen on
     * the main thread; subclasses filter by eventName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEventBusCome(Event<T> event) {
        if (event != null) {
            onMessageEvent(event.eventName, event.data);
        }
    }

    /**
     * Receives the events posted through EventBusUtil while openEventBus() is true.
     */
    public <T> void onMessageEvent(String eventName, T data) {
    }

    @Override
    public void onClick(View v) {
        // A repeat click on the same view within ClickUtil's interval is dropped before
        // onNormalClick.
        if (ClickUtil.isNormalClick(v)) {
            onNormalClick(v);
        }
    }

    protected void onNormalClick(View view) {
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Not cancelable, so only hideLoading closes it.
            loadingDialog.setCancelable(false);
        }
        // Skips showing a second time and skips a finishing activity.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onError(int code, String message) {
        // The error code is ignored, and only the message is shown.
        showMessage(message);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed, EventBus unregistered and the presenter detached before
        // super.onDestroy, so results arriving later find a null view.
        hideLoading();
        if (openEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
