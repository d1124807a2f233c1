/*
 * Dagger factory for JobExecutorPrioritize: create hands out a single factory instance from a
 * lazily loaded holder class, and both get and newInstance construct a new JobExecutorPrioritize
 * each time.
 */
package ch.klara.pos.data.common.executor;

import dagger.internal.Factory;

public final class JobExecutorPrioritize_Factory implements Factory<JobExecutorPrioritize> {
  @Override
  public JobExecutorPrioritize get() {
    return newInstance();
  }

  public static JobExecutorPrioritize_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutorPrioritize newInstance() {
    return new JobExecutorPrioritize();
  }

  private static final class InstanceHolder {
    private static final JobExecutorPrioritize_Factory INSTANCE = new JobExecutorPrioritize_Factory();
  }
}
