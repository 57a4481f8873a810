package com.common.rx;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
 * Emits the value of get(), run at subscription (a database read or write), then completes; an
 * exception thrown by get() goes to onError.
 */
public abstract class OnSubscribeRoom<T> implements Observable.OnSubscribe<T> {

    protected abstract T get();

    @Override
    public void call(Subscriber<? super T> subscriber) {
        T value;
        try {
            value = get();
        } catch (Throwable e) {
            Exceptions.throwOrReport(e, subscriber);
            return;
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(value);
            subscriber.onCompleted();
        }
    }
}
