/*
 * Resolves the products for a list of variant ids at a price category, using the ThreadExecutor
 * bound under the name prioritize. Only the variant ids and the price category are read from the
 * parameter object. The repository observable is returned as it is, so, unlike the article lookup,
 * an empty list reaches the subscriber without an error.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetVariantProductsForCart extends UseCase<List<Product>, GetVariantProductParam> {

    protected final VariantRepository variantRepository;

    @Inject
    GetVariantProductsForCart(@Named("prioritize") ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              VariantRepository variantRepository) {
        super(threadExecutor, postExecutionThread);
        this.variantRepository = variantRepository;
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(GetVariantProductParam params) {
        // Both values go to the repository unchecked, so a null id list is passed on as null.
        return variantRepository.getVariantByIds(params.getVariantIds(), params.getPriceCategory());
    }
}
