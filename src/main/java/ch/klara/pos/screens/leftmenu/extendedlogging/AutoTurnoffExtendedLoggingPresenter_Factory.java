/*
 * Dagger factory for AutoTurnoffExtendedLoggingPresenter, which it builds in two steps. First,
 * newInstance calls the constructor with a Logger4jUpload. Then get() sets the loggerUtils member
 * inherited from BasePresenter through BasePresenter_MembersInjector. create bundles the two
 * providers, and each get() asks both providers again and returns a new presenter.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.extendedlogging.Logger4jUpload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoTurnoffExtendedLoggingPresenter_Factory
    implements Factory<AutoTurnoffExtendedLoggingPresenter> {
  private final Provider<Logger4jUpload> logger4jUploadProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AutoTurnoffExtendedLoggingPresenter_Factory(Provider<Logger4jUpload> logger4jUploadProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.logger4jUploadProvider = logger4jUploadProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public AutoTurnoffExtendedLoggingPresenter get() {
    AutoTurnoffExtendedLoggingPresenter instance = newInstance(logger4jUploadProvider.get());
    // The inherited logger field is filled only after the constructor returns, so this factory
    // leaves it unset while the constructor runs.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static AutoTurnoffExtendedLoggingPresenter_Factory create(
      Provider<Logger4jUpload> logger4jUploadProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AutoTurnoffExtendedLoggingPresenter_Factory(logger4jUploadProvider, loggerUtilsProvider);
  }

  public static AutoTurnoffExtendedLoggingPresenter newInstance(Logger4jUpload logger4jUpload) {
    return new AutoTurnoffExtendedLoggingPresenter(logger4jUpload);
  }
}
