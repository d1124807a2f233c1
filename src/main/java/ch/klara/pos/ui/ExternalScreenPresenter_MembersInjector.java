/*
 * Injects the logger field that an existing ExternalScreenPresenter inherits from BasePresenter by
 * delegating to BasePresenter_MembersInjector; ExternalScreenPresenter_Factory.get performs the
 * same step itself right after construction without using this class.
 */
package ch.klara.pos.ui;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenPresenter_MembersInjector implements MembersInjector<ExternalScreenPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ExternalScreenPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalScreenPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
