/*
 * A DisposableObserver whose callbacks all do nothing except onError, so a subclass overrides only
 * what it needs and can dispose its own subscription.
 */
package ch.klara.pos.base;

import io.reactivex.observers.DisposableObserver;

/**
 * Base observer for use case results: every callback is optional, so a caller overrides only
 * what it needs. An error that no subclass handles is printed, so it never reaches RxJava's
 * undeliverable error handler.
 *
 * @param <T> the use case output
 */
public class OutputObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
