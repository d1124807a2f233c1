/*
 * Fills a BaseCategoryFragment's injected fields from two providers: first the logger through the
 * base fragment's injector, then the presenter. The constructor and the static create method take
 * the same providers, and each injectMembers call asks both providers for a value.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCategoryFragment_MembersInjector implements MembersInjector<BaseCategoryFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseCategoryContract.Presenter> presenterProvider;

  public BaseCategoryFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCategoryContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseCategoryFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCategoryContract.Presenter> presenterProvider) {
    return new BaseCategoryFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseCategoryFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which works because this class shares
   * the fragment's package.
   */
  public static void injectPresenter(BaseCategoryFragment instance,
      BaseCategoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
