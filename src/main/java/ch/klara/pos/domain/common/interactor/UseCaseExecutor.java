/*
 * Static helpers that run a UseCase with either a ready DisposableObserver or separate lambda
 * callbacks. Every overload ends in UseCase.execute. That method subscribes on the use case's
 * thread executor and delivers results on its post-execution scheduler. It also adds the
 * subscription to the use case's disposables, so disposing or cancelling the use case stops the
 * callbacks. Overloads without params pass null as params.
 */
package ch.klara.pos.domain.common.interactor;

import io.reactivex.observers.DisposableObserver;

/**
 * Centralize of UseCase executor
 * <p>
 * <pre>{@code
 * MyUseCase useCase = new MyUseCase();
 * UseCaseExecutor.execute(useCase, new DisposableObserver<MyUseCase.Output>() {
 *     public void onNext(Output output) {}
 *
 *     public void onError(Throwable throwable) {}
 *
 *     public void onComplete() {}
 * });
 * }</pre>
 * <p>
 * By
 * <pre>{@code
 * MyUseCase useCase = new MyUseCase();
 * UseCaseExecutor.execute(useCase, (Output output) -> {}, throwable -> {});
 * }</pre>
 */
public class UseCaseExecutor {

    /**
     * Takes params before the observer, the reverse of UseCase.execute, which takes the observer
     * first.
     */
    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            Params params,
            DisposableObserver<Output> observer
    ) {
        uc.execute(observer, params);
    }

    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            DisposableObserver<Output> observer
    ) {
        execute(uc, null, observer);
    }

    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            Params params,
            OnNext<Output> onNext,
            OnError onError,
            OnComplete onComplete
    ) {
        // Wraps the callbacks in one observer; a null onNext or onComplete is simply skipped, so
        // callers pass only the callbacks they need.
        execute(uc, params, new DisposableObserver<Output>() {
            @Override
            public void onNext(Output output) {
                if (onNext != null) onNext.onNext(output);
            }

            @Override
            public void onError(Throwable throwable) {
                // Without an onError callback, the throwable is printed to standard error instead
                // of being rethrown, so a failure still leaves a trace.
                if (onError != null) onError.onError(throwable);
                else throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
                if (onComplete != null) onComplete.onComplete();
            }
        });
    }

    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            OnNext<Output> onNext
    ) {
        execute(uc, null, onNext, null, null);
    }

    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            Params params,
            OnNext<Output> onNext
    ) {
        execute(uc, params, onNext, null, null);
    }

    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            OnNext<Output> onNext,
            OnError onError
    ) {
        execute(uc, null, onNext, onError, null);
    }

    public static <Output, Params> void execute(
            UseCase<Output, Params> uc,
            Params params,
            OnNext<Output> onNext,
            OnError onError
    ) {
        execute(uc, params, onNext, onError, null);
    }

    /**
     * Single-method callback interfaces, so lambdas such as output -> {} can be passed to the
     * overloads above.
     */
    public interface OnNext<Output> {
        void onNext(Output output);
    }

    public interface OnError {
        void onError(Throwable throwable);
    }

    public interface OnComplete {
        void onComplete();
    }
}
