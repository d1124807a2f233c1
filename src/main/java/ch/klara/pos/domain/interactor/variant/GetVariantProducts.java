/*
 * Loads the variant products for an article at a price category and turns an empty result into an
 * error. It queries the repository with the article and price category from the parameter object,
 * then checks each emitted list in a map. An empty list makes the map throw, which RxJava delivers
 * to the subscriber as onError. A non-empty list is passed on untouched.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetVariantProducts extends UseCase<List<Product>, GetVariantProductParam> {

    /**
     * Protected so the prioritized subclass can build on this query through
     * super.buildUseCaseObservable.
     */
    protected final VariantRepository variantRepository;

    @Inject
    GetVariantProducts(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 VariantRepository variantRepository
    ) {
        super(threadExecutor, postExecutionThread);
        this.variantRepository = variantRepository;
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(GetVariantProductParam params) {
        return variantRepository.getVariant(params.getArticle(), params.getPriceCategory())
                .map(articleList -> {
                    // Example: an emission of [] ends the stream with
                    // UnfinishedFirstArticleSyncException, while an emission of two products comes
                    // out as those same two.
                    if (articleList.isEmpty()) {
                        throw new UnfinishedFirstArticleSyncException();
                    }
                    return articleList;
                });
    }
}
