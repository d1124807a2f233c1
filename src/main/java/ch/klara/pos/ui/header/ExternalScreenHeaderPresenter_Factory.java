/*
 * Creates ExternalScreenHeaderPresenter instances by passing a GetStoreInfo to the constructor and
 * then setting the logger through BasePresenter_MembersInjector. The static create and newInstance
 * methods let callers build the factory from providers, or build a presenter from a value they
 * already have.
 */
package ch.klara.pos.ui.header;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScreenHeaderPresenter_Factory implements Factory<ExternalScreenHeaderPresenter> {
  private final Provider<GetStoreInfo> getStoreInfoProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenHeaderPresenter_Factory(Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getStoreInfoProvider = getStoreInfoProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ExternalScreenHeaderPresenter get() {
    ExternalScreenHeaderPresenter instance = newInstance(getStoreInfoProvider.get());
    // Runs after the constructor returns; without this line a presenter obtained through get would
    // have no logger set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ExternalScreenHeaderPresenter_Factory create(
      Provider<GetStoreInfo> getStoreInfoProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenHeaderPresenter_Factory(getStoreInfoProvider, loggerUtilsProvider);
  }

  public static ExternalScreenHeaderPresenter newInstance(GetStoreInfo getStoreInfo) {
    return new ExternalScreenHeaderPresenter(getStoreInfo);
  }
}
