package com.common.rx.subscriber;

import com.common.utils.log.LogUtil;

import rx.Subscriber;

/**
 * Subscribes only to run the chain: values are dropped, errors are logged.
 */
public class OnNoneSubscriber extends Subscriber<Object> {

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e);
    }
}
