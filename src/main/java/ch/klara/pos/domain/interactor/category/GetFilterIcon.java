/*
 * Use case that streams filter icon URIs, as lists of strings, straight from FilterRepository and
 * takes no parameter. It can run through the inherited UseCase machinery or be subscribed on the
 * caller's thread with executeOnCurrentThread.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.FilterRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class GetFilterIcon extends UseCase<List<String>, Void> {

    private final FilterRepository filterRepository;

    @Inject
    GetFilterIcon(ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread,
                  FilterRepository filterRepository) {
        super(threadExecutor, postExecutionThread);
        this.filterRepository = filterRepository;
    }

    /**
     * Passes null as the unused parameter and subscribes with no scheduler step here, so
     * subscription starts on the calling thread. The disposable is added to the inherited
     * disposables collection so it is tracked with the use case's other subscriptions.
     */
    public void executeOnCurrentThread(DisposableObserver<List<String>> UseCaseSubscriber) {
        this.disposables.add(this.buildUseCaseObservable(null)
                .subscribeWith(UseCaseSubscriber));
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable(Void aVoid) {
        return filterRepository.getFilterIconUris();
    }
}
