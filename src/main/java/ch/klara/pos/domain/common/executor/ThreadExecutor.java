package ch.klara.pos.domain.common.executor;

import java.util.concurrent.Executor;

/**
 * Thread executor for our Use case
 */
public interface ThreadExecutor extends Executor { }
