/*
 * Asks a payment terminal at a given IP address to repeat its last message and publishes the
 * outcome through LiveData. repeatLastMessage wraps a blocking RepeatLastMessage call in an
 * Observable, composes a retry transformer and then a threading transformer, and subscribes.
 * Cashier display text is forwarded as it arrives, the result goes to response, and an error that
 * outlasts the retries goes to error. Each subscription is added to compositeDisposable.
 */
package ch.klara.pos.device.terminal.branch.ccv.reprint

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ch.klara.pos.device.terminal.branch.ccv.transaction.CcvLogger
import ch.klara.pos.device.terminal.branch.ccv.transaction.RepeatLastMessage
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException
import ch.klara.pos.domain.common.executor.PostExecutionThread
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

class ReprintLastTicketHandler(
    val ccvLogger: CcvLogger,
    var postExecutionThread: PostExecutionThread
) {

    /**
     * Posted with postValue because the listener fires on the worker thread. response and error
     * are set with setValue, which is only allowed on the main thread.
     */
    val cashierDisplay by lazy { MutableLiveData<String>() }
    val response by lazy { MutableLiveData<TicketReprintException>() }
    val error by lazy { MutableLiveData<Throwable>() }

    private val compositeDisposable = CompositeDisposable()

    fun repeatLastMessage(ipAddress: String) {
        executeReprint(
            createRepeatLastMessageObservable(ipAddress),
            Consumer { response.value = it },
            Consumer { error.value = it })
    }

    private fun <T> executeReprint(
        observable: Observable<T>,
        onSuccess: Consumer<T>,
        onError: Consumer<Throwable>
    ) {
        observable.compose(retry(10, 500))
            .compose(threading())
            .subscribe(
                { onSuccess.accept(it) },
                { onError.accept(it) }).run { compositeDisposable.add(this) }
    }

    private fun createRepeatLastMessageObservable(ipAddress: String): Observable<TicketReprintException> =
        Observable.create(ObservableOnSubscribe<TicketReprintException> { emitter ->
            try {
                RepeatLastMessage.create(ipAddress, ccvLogger).apply {
                    addCashierDisplayListener { cashierDisplay.postValue(it) }
                }.execute()
                    .also { emitter.onNext(it) }
            } catch (e: Exception) {
                // tryOnError drops the error instead of throwing it as undeliverable when the
                // subscriber has already disposed.
                emitter.tryOnError(e)
            }
        })

    // Resubscribes after each error with a fixed delay until the attempt counter exceeds `times`.
    private fun <T> retry(times: Int, delay: Long): ObservableTransformer<T, T> {
        return ObservableTransformer { obs ->
            obs.retryWhen { errors ->
                val counter = AtomicInteger()
                // The counter is created once per subscription. getAndIncrement passes for 0
                // through 10, so with times 10 there are 11 resubscriptions, each after 500 ms,
                // and the 12th error is passed on.
                errors.flatMap { error ->
                    if (counter.getAndIncrement() <= times) {
                        Log.i(
                            "CcvTerminalPresenter",
                            "delay retry by " + counter.get() + " second(s)"
                        )
                        Observable.timer(delay, TimeUnit.MILLISECONDS)
                    } else {
                        Observable.error<Long>(error)
                    }
                }
            }
        }
    }

    private fun <T> threading(): ObservableTransformer<T, T> =
        object : ObservableTransformer<T, T> {
            override fun apply(upstream: Observable<T>): ObservableSource<T> {
                // subscribeOn puts only the first attempt on a new thread. Retries resubscribe on
                // the thread where the timer fires.
                return upstream.observeOn(postExecutionThread.scheduler)
                    .subscribeOn(Schedulers.newThread())
            }
        }
}
