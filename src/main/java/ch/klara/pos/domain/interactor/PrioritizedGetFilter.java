/*
 * A GetFilter that differs only in receiving the thread executor bound under the name prioritize.
 * The post-execution thread and the filter repository pass through unchanged, and no behaviour is
 * overridden.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.FilterRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetFilter extends GetFilter {
  @Inject
  public PrioritizedGetFilter(@Named("prioritize") ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread, FilterRepository repository) {
    super(threadExecutor, postExecutionThread, repository);
  }
}
