/*
 * Performs the same product-set lookup as GetProductSetItems, but is injected with the
 * ThreadExecutor named "prioritize". Its constructor is public, unlike the parent's protected one,
 * so code outside the package can build it.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetProductSetItems extends GetProductSetItems {

    @Inject
    public PrioritizedGetProductSetItems(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread, productRepository);
    }
}
