/*
 * Sets the logger on an ExternalScreenHeaderPresenter that already exists, taking it from the
 * stored provider and leaving the write itself to BasePresenter_MembersInjector.
 */
package ch.klara.pos.ui.header;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenHeaderPresenter_MembersInjector implements MembersInjector<ExternalScreenHeaderPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenHeaderPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ExternalScreenHeaderPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenHeaderPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalScreenHeaderPresenter instance) {
    // The logger is the only member this injector fills. The GetStoreInfo dependency arrives
    // through the constructor in ExternalScreenHeaderPresenter_Factory instead.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
