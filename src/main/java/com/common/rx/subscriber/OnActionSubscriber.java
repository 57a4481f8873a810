package com.common.rx.subscriber;

import com.common.data.ApiException;
import com.common.utils.log.LogUtil;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber that needs only call(T). Errors become onFailed(code, message): an ApiException gives
 * its result code, an HTTP error its status code, anything else FAILED_CODE.
 */
public abstract class OnActionSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "OnActionSubscriber";

    public static final int FAILED_CODE = -1;

    public abstract void call(T t);

    @Override
    public void onNext(T t) {
        call(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFailed(((ApiException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            onFailed(((HttpException) e).code(), e.getMessage());
        } else {
            onFailed(FAILED_CODE, e.getMessage());
        }
    }

    public void onFailed(int code, String message) {
        LogUtil.e(TAG, "onFailed: " + code + " " + message);
    }
}
