/*
 * Use case that loads the products belonging to a set: buildUseCaseObservable reads the set tag
 * and price category from a GetProductSetItemsParam and asks ProductRepository.getProductBySet for
 * the matching List of Product.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetProductSetItems extends UseCase<List<Product>, GetProductSetItemsParam> {
    private final ProductRepository productRepository;

    @Inject
    protected GetProductSetItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(GetProductSetItemsParam param) {
        return productRepository.getProductBySet(param.getSetTag(), param.getPriceCategory());
    }
}
