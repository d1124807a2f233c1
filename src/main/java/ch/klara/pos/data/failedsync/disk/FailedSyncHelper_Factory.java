/*
 * Dagger factory for FailedSyncHelper. Each get() takes a FailedSyncDao from the provider and
 * constructs a new helper, while newInstance builds one directly from a DAO.
 */
package ch.klara.pos.data.failedsync.disk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedSyncHelper_Factory implements Factory<FailedSyncHelper> {
  private final Provider<FailedSyncDao> failedSyncDaoProvider;

  public FailedSyncHelper_Factory(Provider<FailedSyncDao> failedSyncDaoProvider) {
    this.failedSyncDaoProvider = failedSyncDaoProvider;
  }

  @Override
  public FailedSyncHelper get() {
    return newInstance(failedSyncDaoProvider.get());
  }

  /**
   * Static entry point that wraps the DAO provider in a factory.
   */
  public static FailedSyncHelper_Factory create(Provider<FailedSyncDao> failedSyncDaoProvider) {
    return new FailedSyncHelper_Factory(failedSyncDaoProvider);
  }

  public static FailedSyncHelper newInstance(FailedSyncDao failedSyncDao) {
    return new FailedSyncHelper(failedSyncDao);
  }
}
