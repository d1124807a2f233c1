/*
 * A LoadTemporaryCartItem that receives the thread executor bound under the name prioritize,
 * rather than the unqualified executor LoadTemporaryCartItem asks for. The cart item lookup by
 * transaction id is inherited without change.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedLoadTemporaryCartItem extends LoadTemporaryCartItem {
  @Inject
  protected PrioritizedLoadTemporaryCartItem(@Named("prioritize") ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             TemporaryTransactionRepository temporaryTransactionRepository) {
    super(threadExecutor, postExecutionThread, temporaryTransactionRepository);
  }
}
