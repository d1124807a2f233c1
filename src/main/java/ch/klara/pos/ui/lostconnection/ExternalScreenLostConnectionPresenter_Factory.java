/*
 * Produces ExternalScreenLostConnectionPresenter objects. get obtains a GenerateBaseName from its
 * provider, constructs the presenter with it, then injects an ILoggerUtils through
 * BasePresenter_MembersInjector before returning. Both dependencies are fetched anew on each get
 * call, and the factory holds only the two providers.
 */
package ch.klara.pos.ui.lostconnection;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.externalscreen.GenerateBaseName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScreenLostConnectionPresenter_Factory implements Factory<ExternalScreenLostConnectionPresenter> {
  private final Provider<GenerateBaseName> generateBaseNameProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenLostConnectionPresenter_Factory(
      Provider<GenerateBaseName> generateBaseNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.generateBaseNameProvider = generateBaseNameProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ExternalScreenLostConnectionPresenter get() {
    ExternalScreenLostConnectionPresenter instance = newInstance(generateBaseNameProvider.get());
    // Must follow newInstance, because the field can only be set on an object that already exists.
    // Code inside the presenter's constructor therefore cannot use this logger.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ExternalScreenLostConnectionPresenter_Factory create(
      Provider<GenerateBaseName> generateBaseNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenLostConnectionPresenter_Factory(generateBaseNameProvider, loggerUtilsProvider);
  }

  public static ExternalScreenLostConnectionPresenter newInstance(
      GenerateBaseName generateBaseName) {
    return new ExternalScreenLostConnectionPresenter(generateBaseName);
  }
}
