package com.common.rx.subscriber;

import com.common.utils.log.LogUtil;

import rx.Subscriber;

/**
 * Subscriber whose users write only onNext; errors are logged.
 */
public abstract class OnNextSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e);
    }
}
