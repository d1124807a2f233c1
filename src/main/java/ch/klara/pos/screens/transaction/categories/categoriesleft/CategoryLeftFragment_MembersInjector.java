/*
 * Fills the @Inject fields of CategoryLeftFragment from Dagger providers. injectMembers sets the
 * fields from the most general class down: the logger from the base fragment, then the shared
 * category presenter from BaseCategoryFragment, then this fragment's own left presenter. Each
 * provider is queried once per injection, so the scope of each binding decides whether fragments
 * share presenter instances.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.transaction.categories.BaseCategoryContract;
import ch.klara.pos.screens.transaction.categories.BaseCategoryFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryLeftFragment_MembersInjector
    implements MembersInjector<CategoryLeftFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseCategoryContract.Presenter> presenterProvider;

  private final Provider<CategoryLeftContract.Presenter> categoryLeftPresenterProvider;

  public CategoryLeftFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCategoryContract.Presenter> presenterProvider,
      Provider<CategoryLeftContract.Presenter> categoryLeftPresenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.categoryLeftPresenterProvider = categoryLeftPresenterProvider;
  }

  /**
   * Same as calling the constructor with the same three providers.
   */
  public static MembersInjector<CategoryLeftFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCategoryContract.Presenter> presenterProvider,
      Provider<CategoryLeftContract.Presenter> categoryLeftPresenterProvider) {
    return new CategoryLeftFragment_MembersInjector(
        loggerUtilsProvider, presenterProvider, categoryLeftPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryLeftFragment instance) {
    // Fields declared in superclasses are injected first, in the order of the class hierarchy.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    BaseCategoryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCategoryLeftPresenter(instance, categoryLeftPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, which is allowed because this class is in the fragment's
   * package.
   */
  public static void injectCategoryLeftPresenter(
      CategoryLeftFragment instance, CategoryLeftContract.Presenter categoryLeftPresenter) {
    instance.categoryLeftPresenter = categoryLeftPresenter;
  }
}
