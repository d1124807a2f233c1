/*
 * Builds ActivationPresenter instances from three providers. get() constructs the presenter with
 * the two use cases and then sets its logger through the base presenter's member injector. Because
 * the logger is set after construction, it is not available inside the presenter's constructor.
 * newInstance() skips that step and returns a presenter with no logger set.
 */
package ch.klara.pos.screens.authen.activation;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.activation.ActivateDevice;
import ch.klara.pos.domain.interactor.activation.CheckActivateCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final Provider<ActivateDevice> activateDeviceProvider;

  private final Provider<CheckActivateCount> checkActivateCountProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ActivationPresenter_Factory(
      Provider<ActivateDevice> activateDeviceProvider,
      Provider<CheckActivateCount> checkActivateCountProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.activateDeviceProvider = activateDeviceProvider;
    this.checkActivateCountProvider = checkActivateCountProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ActivationPresenter get() {
    // Every get() call asks each provider again and constructs a new presenter, using whatever
    // use-case instances the providers return.
    ActivationPresenter instance =
        newInstance(activateDeviceProvider.get(), checkActivateCountProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ActivationPresenter_Factory create(
      Provider<ActivateDevice> activateDeviceProvider,
      Provider<CheckActivateCount> checkActivateCountProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ActivationPresenter_Factory(
        activateDeviceProvider, checkActivateCountProvider, loggerUtilsProvider);
  }

  public static ActivationPresenter newInstance(
      ActivateDevice activateDevice, CheckActivateCount checkActivateCount) {
    return new ActivationPresenter(activateDevice, checkActivateCount);
  }
}
