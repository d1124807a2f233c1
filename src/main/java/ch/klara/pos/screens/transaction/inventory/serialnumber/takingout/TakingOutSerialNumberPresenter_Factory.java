/*
 * Builds the taking-out presenter for Dagger. It passes the sync use case to the constructor and
 * then sets the base presenter's logger field.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.inventory.SyncSerialNumbersByArticleIds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakingOutSerialNumberPresenter_Factory implements Factory<TakingOutSerialNumberPresenter> {
  private final Provider<SyncSerialNumbersByArticleIds> syncSerialNumbersByArticleIdsProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public TakingOutSerialNumberPresenter_Factory(
      Provider<SyncSerialNumbersByArticleIds> syncSerialNumbersByArticleIdsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.syncSerialNumbersByArticleIdsProvider = syncSerialNumbersByArticleIdsProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public TakingOutSerialNumberPresenter get() {
    // Constructor injection comes first, then field injection. So the logger is not set yet while
    // the constructor runs.
    TakingOutSerialNumberPresenter instance = newInstance(syncSerialNumbersByArticleIdsProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static TakingOutSerialNumberPresenter_Factory create(
      Provider<SyncSerialNumbersByArticleIds> syncSerialNumbersByArticleIdsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new TakingOutSerialNumberPresenter_Factory(syncSerialNumbersByArticleIdsProvider, loggerUtilsProvider);
  }

  /**
   * Builds an instance without the logger, so callers must inject that field separately.
   */
  public static TakingOutSerialNumberPresenter newInstance(
      SyncSerialNumbersByArticleIds syncSerialNumbersByArticleIds) {
    return new TakingOutSerialNumberPresenter(syncSerialNumbersByArticleIds);
  }
}
