/*
 * Fetches the list of article image URLs from the product repository. Besides the inherited
 * execution path, it offers executeOnCurrentThread, which subscribes the given observer to the
 * built observable directly. Both paths share buildUseCaseObservable, which ignores its parameter.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VatRateRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class GetArticleImageUrl extends UseCase<List<String>, Void> {

    private final ProductRepository productRepository;

    /**
     * The VatRateRepository argument is accepted, but only the product repository is stored.
     */
    @Inject
    GetArticleImageUrl(ThreadExecutor executor, PostExecutionThread thread,
        ProductRepository productRepository, VatRateRepository vatRateRepository) {
        super(executor, thread);
        this.productRepository = productRepository;
    }

    /**
     * Builds the observable with a null parameter and subscribes without adding any scheduler
     * here, so subscription happens on the calling thread. The returned disposable goes into the
     * inherited disposables, alongside the use case's other subscriptions.
     */
    public void executeOnCurrentThread(DisposableObserver<List<String>> useCaseSubscriber) {
        this.disposables.add(this.buildUseCaseObservable(null).subscribeWith(useCaseSubscriber));
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable(Void aVoid) {
        // Each build makes a new repository call; the null or ignored parameter has no effect.
        return productRepository.getImageUrls();
    }
}
