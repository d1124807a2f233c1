/*
 * Sets the logger on an already built ActivationPresenter through the base presenter's injector,
 * for presenters created without this package's factory; it sets no other member.
 */
package ch.klara.pos.screens.authen.activation;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationPresenter_MembersInjector
    implements MembersInjector<ActivationPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ActivationPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ActivationPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ActivationPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ActivationPresenter instance) {
    // Asks the provider for a logger on every call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
