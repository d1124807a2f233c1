/*
 * Use case that, given article ids, returns the subset whose products report having variants,
 * looked up through ProductRepository. Unlike the unqualified executors used elsewhere, it runs on
 * the ThreadExecutor bound under the name prioritize.
 */
package ch.klara.pos.domain.interactor.article;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

public class CheckArticleHasVariant extends UseCase<Set<Long>, List<Long>> {

    private final ProductRepository productRepository;

    @Inject
    protected CheckArticleHasVariant(
            @Named("prioritize") ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<Set<Long>> buildUseCaseObservable(List<Long> articleIds) {
        // Empty input returns an empty set without querying the repository; a null list fails here
        // with a NullPointerException.
        if (articleIds.isEmpty()) {
            return Observable.just(Collections.emptySet());
        }
        // Collecting into a set drops repeats: two matching products both with article id 4 yield
        // just {4}. Ids with no matching product or no variants simply do not appear.
        return productRepository.getArticle(articleIds, null, null, null, null)
                .map(products -> products
                        .stream()
                        .filter(Product::isHasVariants)
                        .map(Product::getArticleId)
                        .collect(Collectors.toSet()));

    }

}
