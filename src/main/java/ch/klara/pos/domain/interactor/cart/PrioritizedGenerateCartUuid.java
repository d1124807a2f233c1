/*
 * Behaves as GenerateCartUuid, except that Dagger must inject the ThreadExecutor bound under the
 * name "prioritize" rather than the unqualified one; the constructor forwards all three
 * dependencies to the parent unchanged.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CartRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGenerateCartUuid extends GenerateCartUuid {
    @Inject
    protected PrioritizedGenerateCartUuid(@Named("prioritize") ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          CartRepository cartRepository) {
        super(threadExecutor, postExecutionThread, cartRepository);
    }
}
