package com.common.rx.subscriber;

import rx.Subscriber;

/**
 * Subscriber whose users write both onNext and onError; completion needs nothing.
 */
public abstract class OnTwiceSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }
}
