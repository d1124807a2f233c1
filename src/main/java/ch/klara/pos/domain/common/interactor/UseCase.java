package ch.klara.pos.domain.common.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract Use case implementation
 *
 * @param <Output>: T out
 * @param <Params>: T in
 */
public abstract class UseCase<Output, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected CompositeDisposable disposables;

    /**
     * Each instance owns one disposable container for all of its subscriptions.
     */
    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Constructs an observable which will execute the use case later during the subscription
     */
    protected abstract Observable<Output> buildUseCaseObservable(Params params);

    /**
     * Execute the use case on background, then notify the end of execution to the main thread
     */
    public void execute(
            DisposableObserver<Output> observer,
            Params params
    ) {

        // Work runs on the thread executor and results reach the observer on the post-execution
        // scheduler; a new subscription is made on every call.
        Observable<Output> observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler());

        // Tracked so dispose or cancel can stop it later.
        this.disposables.add(observable.subscribeWith(observer));
    }

    /**
     * Passes null params, so buildUseCaseObservable must accept null.
     */
    public void execute(DisposableObserver<Output> observer) {
        execute(observer, null);
    }

    /**
     * Dispose the current disposables
     */
    public void dispose() {
        // After this, a disposed CompositeDisposable disposes anything added to it at once, so
        // later execute calls never run; use cancel to keep the use case usable.
        if (!disposables.isDisposed()) disposables.dispose();
    }

    /**
     * Stops current work and swaps in a fresh container so the use case can be executed again.
     */
    public void cancel(){
        dispose();
        disposables = new CompositeDisposable();
    }
}
