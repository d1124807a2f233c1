/*
 * Use case that loads a product list by passing the five values of a GetProductParam straight to
 * ProductRepository.getArticle and returning that Observable unchanged. Scheduling comes from the
 * UseCase base, which receives the two executors. No filtering or mapping happens here.
 */
package ch.klara.pos.domain.interactor.category.product;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetProducts extends UseCase<List<Product>,GetProductParam> {

    /**
     * Protected so that PrioritizedGetProducts can ask this same repository for its first-sync
     * state inside its own mapping step.
     */
    protected final ProductRepository productRepository;

    @Inject GetProducts(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        ProductRepository categoryRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = categoryRepository;
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(GetProductParam params) {
        return productRepository.getArticle(params.getArticleIds(),
                params.getFilterIds(),
                params.getCategoryId(),
                params.getSearchKey(),
                params.getPriceCategory());
    }
}
