/*
 * Fills the injected fields of an ActivationFragment. injectMembers first sets the loggerUtils
 * field declared on BaseFragment through BaseFragment_MembersInjector, then this fragment's
 * presenter and SwitchServerManager fields, taking one value from each provider per call. The
 * static inject methods write the package-visible fields directly and can be used on their own.
 */
package ch.klara.pos.screens.authen.activation;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.data.common.cloud.SwitchServerManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ActivationContract.Presenter> activationPresenterProvider;

  private final Provider<SwitchServerManager> switchServerManagerProvider;

  public ActivationFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ActivationContract.Presenter> activationPresenterProvider,
      Provider<SwitchServerManager> switchServerManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.activationPresenterProvider = activationPresenterProvider;
    this.switchServerManagerProvider = switchServerManagerProvider;
  }

  public static MembersInjector<ActivationFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ActivationContract.Presenter> activationPresenterProvider,
      Provider<SwitchServerManager> switchServerManagerProvider) {
    // Providers are passed on in the same order the constructor takes them and injectMembers uses
    // them.
    return new ActivationFragment_MembersInjector(loggerUtilsProvider, activationPresenterProvider, switchServerManagerProvider);
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // The presenter is only stored here; it receives its view later, when the fragment calls
    // setView in onViewCreated.
    injectActivationPresenter(instance, activationPresenterProvider.get());
    injectSwitchServerManager(instance, switchServerManagerProvider.get());
  }

  public static void injectActivationPresenter(ActivationFragment instance,
      ActivationContract.Presenter activationPresenter) {
    instance.activationPresenter = activationPresenter;
  }

  public static void injectSwitchServerManager(ActivationFragment instance,
      SwitchServerManager switchServerManager) {
    instance.switchServerManager = switchServerManager;
  }
}
