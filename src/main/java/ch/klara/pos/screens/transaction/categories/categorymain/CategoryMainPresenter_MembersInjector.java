/*
 * Sets the logger on an already built CategoryMainPresenter by passing a value from its provider
 * to BasePresenter_MembersInjector.injectLoggerUtils. This is the same member step the factory
 * applies after construction.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryMainPresenter_MembersInjector implements MembersInjector<CategoryMainPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CategoryMainPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CategoryMainPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CategoryMainPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CategoryMainPresenter instance) {
    // The provider is asked once per call, so injecting two presenters fetches two values.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
