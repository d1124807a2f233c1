/*
 * Ordered option lookup that differs only in its executor. The constructor takes the
 * ThreadExecutor bound under the name prioritize and hands everything to the parent, so the
 * repository call and its result are inherited unchanged.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.VariantRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetVariantOptionNameInOrder extends GetVariantOptionNameInOrder {

    @Inject
    PrioritizedGetVariantOptionNameInOrder(@Named("prioritize") ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           VariantRepository variantRepository) {
        super(threadExecutor, postExecutionThread, variantRepository);
    }
}
