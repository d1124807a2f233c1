/*
 * Fills a category main fragment's injected fields from three providers: a logger, a base category
 * presenter and the category main presenter. create and the constructor only store the providers.
 * injectMembers asks each provider for a value on every call. It assigns the superclass fields
 * first and this class's own presenter last.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.transaction.categories.BaseCategoryContract;
import ch.klara.pos.screens.transaction.categories.BaseCategoryFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryMainFragment_MembersInjector implements MembersInjector<CategoryMainFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseCategoryContract.Presenter> presenterProvider;

  private final Provider<CategoryMainContract.Presenter> categoryMainPresenterProvider;

  public CategoryMainFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCategoryContract.Presenter> presenterProvider,
      Provider<CategoryMainContract.Presenter> categoryMainPresenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.categoryMainPresenterProvider = categoryMainPresenterProvider;
  }

  public static MembersInjector<CategoryMainFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCategoryContract.Presenter> presenterProvider,
      Provider<CategoryMainContract.Presenter> categoryMainPresenterProvider) {
    return new CategoryMainFragment_MembersInjector(loggerUtilsProvider, presenterProvider, categoryMainPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryMainFragment instance) {
    // The base fragment and base category fragment fields are filled through their own injectors
    // before the subclass field.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    BaseCategoryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCategoryMainPresenter(instance, categoryMainPresenterProvider.get());
  }

  public static void injectCategoryMainPresenter(CategoryMainFragment instance,
      CategoryMainContract.Presenter categoryMainPresenter) {
    // This assignment is made directly from another class in the same package, so the fragment
    // field cannot be private.
    instance.categoryMainPresenter = categoryMainPresenter;
  }
}
