/*
 * RxJava observer that passes each emitted item to onResultNext and does nothing on completion or
 * error, so subclasses implement only one method.
 */
package ch.klara.pos.domain.common

import io.reactivex.observers.DisposableObserver

abstract class DisposableObserverOnNextResult<T> : DisposableObserver<T>() {

    override fun onNext(data: T & Any) {
        onResultNext(data)
    }

    abstract fun onResultNext(data : T)

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }
}
