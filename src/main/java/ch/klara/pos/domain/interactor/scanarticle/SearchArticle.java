/*
 * Searches products by a scanned EAN code and a price category. The use case receives a
 * SearchBarcodeParam, reads both values from it and returns the product repository's observable
 * list. The two executors go unchanged to the UseCase superclass.
 */
package ch.klara.pos.domain.interactor.scanarticle;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * SearchArticle use case
 */
public class SearchArticle extends UseCase<List<Product>, SearchBarcodeParam> {

    private final ProductRepository productRepository;

    @Inject
    SearchArticle(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                  ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(SearchBarcodeParam searchBarcodeParam) {
        // Both getters are called on the parameter, so it must not be null. The repository's
        // stream is returned as it is, with its items, errors and completion.
        return productRepository.searchArticles((searchBarcodeParam).getEanCode(),
                searchBarcodeParam.getPriceCategory());
    }
}
