/*
 * Injects only the logger field into an existing BaseCategoryPresenter by delegating to the base
 * presenter's injector. Constructor dependencies are not touched, so the presenter must already be
 * constructed. Each injectMembers call takes a new value from the provider.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCategoryPresenter_MembersInjector implements MembersInjector<BaseCategoryPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseCategoryPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<BaseCategoryPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseCategoryPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseCategoryPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
