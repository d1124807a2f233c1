/*
 * Injects the logger into an ExternalScreenLostConnectionPresenter that was constructed elsewhere,
 * fetching an ILoggerUtils from the stored provider on each call.
 */
package ch.klara.pos.ui.lostconnection;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenLostConnectionPresenter_MembersInjector implements MembersInjector<ExternalScreenLostConnectionPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenLostConnectionPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ExternalScreenLostConnectionPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenLostConnectionPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalScreenLostConnectionPresenter instance) {
    // Delegating to BasePresenter_MembersInjector keeps the field write in one place, shared with
    // ExternalScreenLostConnectionPresenter_Factory and the other presenter injectors here.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
