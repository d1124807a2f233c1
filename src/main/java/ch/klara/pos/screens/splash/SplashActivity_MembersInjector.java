/*
 * A Dagger members injector that sets the three @Inject fields of a SplashActivity. injectMembers
 * asks each provider for a value, in field order, each time it is called, and passes that value to
 * a static setter. The static setters write the package-visible fields directly, so the fields
 * must not be private and this class must stay in the same package.
 */
package ch.klara.pos.screens.splash;

import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.domain.interactor.extendedlogging.AutoTurnOffExtendedLogging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContact.Presenter> presenterProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<AutoTurnOffExtendedLogging> autoTurnOffExtendedLoggingProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashContact.Presenter> presenterProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<AutoTurnOffExtendedLogging> autoTurnOffExtendedLoggingProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.autoTurnOffExtendedLoggingProvider = autoTurnOffExtendedLoggingProvider;
  }

  /**
   * Static factory that only wraps the constructor. Each call returns a new injector over the
   * given providers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashContact.Presenter> presenterProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<AutoTurnOffExtendedLogging> autoTurnOffExtendedLoggingProvider) {
    return new SplashActivity_MembersInjector(
        presenterProvider, preferencesUtilProvider, autoTurnOffExtendedLoggingProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each field gets a fresh get() per call, so whether instances are shared depends on how each
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
    injectAutoTurnOffExtendedLogging(instance, autoTurnOffExtendedLoggingProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashContact.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesUtil(
      SplashActivity instance, PreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }

  public static void injectAutoTurnOffExtendedLogging(
      SplashActivity instance, AutoTurnOffExtendedLogging autoTurnOffExtendedLogging) {
    instance.autoTurnOffExtendedLogging = autoTurnOffExtendedLogging;
  }
}
