/*
 * Use case that streams category icon URIs, as lists of strings, straight from CategoryRepository
 * and takes no parameter. It can run through the inherited UseCase machinery or be subscribed on
 * the caller's thread with executeOnCurrentThread.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CategoryRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class GetCategoryIcon extends UseCase<List<String>, Void> {

    private final CategoryRepository categoryRepository;

    @Inject
    GetCategoryIcon(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                    CategoryRepository categoryRepository) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    /**
     * Builds the observable with a null parameter, which buildUseCaseObservable ignores, and
     * subscribes the observer with no scheduler step here, so subscription starts on the calling
     * thread. The returned disposable goes into the inherited disposables collection, which tracks
     * it with the use case's other subscriptions.
     */
    public void executeOnCurrentThread(DisposableObserver<List<String>> UseCaseSubscriber) {
        this.disposables.add(this.buildUseCaseObservable(null)
                .subscribeWith(UseCaseSubscriber));
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable(Void aVoid) {
        return categoryRepository.getCategoryIconUris();
    }
}
