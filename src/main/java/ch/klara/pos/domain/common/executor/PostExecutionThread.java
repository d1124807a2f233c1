package ch.klara.pos.domain.common.executor;

import io.reactivex.Scheduler;

/**
 * Post execution thread
 * This is used by the observeOn method of UseCase
 */
public interface PostExecutionThread {
  /**
   * Scheduler that results are delivered on.
   */
  Scheduler getScheduler();
}
