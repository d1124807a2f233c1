/*
 * Injects only the logger field declared on BasePresenter into an existing LeftCategoryPresenter.
 * The logger provider is queried on each injectMembers call.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeftCategoryPresenter_MembersInjector
    implements MembersInjector<LeftCategoryPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public LeftCategoryPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<LeftCategoryPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new LeftCategoryPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(LeftCategoryPresenter instance) {
    // Delegates to BasePresenter's injector because the logger field belongs to the base class.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
