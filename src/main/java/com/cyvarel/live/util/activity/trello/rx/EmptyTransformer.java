package com.cyvarel.live.util.activity.trello.rx;

import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * A LifecycleTransformer bound to no lifecycle: the stream passes through unchanged and ends only
 * on its own.
 */
public class EmptyTransformer<T> implements LifecycleTransformer<T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable;
    }

    @Override
    public <U> Single.Transformer<U, U> forSingle() {
        return single -> single;
    }

    @Override
    public Completable.Transformer forCompletable() {
        return completable -> completable;
    }
}
