/*
 * Supplies SyncIconFilterAndCategoryJob instances for injection. On each call, get() takes one
 * value from the filter icon provider and one from the category icon provider and passes them to
 * the job's constructor. create wraps a pair of providers, and newInstance builds a job from ready
 * values without any providers.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.domain.interactor.category.GetCategoryIcon;
import ch.klara.pos.domain.interactor.category.GetFilterIcon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncIconFilterAndCategoryJob_Factory implements Factory<SyncIconFilterAndCategoryJob> {
  private final Provider<GetFilterIcon> getFilterIconProvider;

  private final Provider<GetCategoryIcon> getCategoryIconProvider;

  public SyncIconFilterAndCategoryJob_Factory(Provider<GetFilterIcon> getFilterIconProvider,
      Provider<GetCategoryIcon> getCategoryIconProvider) {
    this.getFilterIconProvider = getFilterIconProvider;
    this.getCategoryIconProvider = getCategoryIconProvider;
  }

  @Override
  public SyncIconFilterAndCategoryJob get() {
    // Each call returns a new job rather than a shared one.
    return newInstance(getFilterIconProvider.get(), getCategoryIconProvider.get());
  }

  public static SyncIconFilterAndCategoryJob_Factory create(
      Provider<GetFilterIcon> getFilterIconProvider,
      Provider<GetCategoryIcon> getCategoryIconProvider) {
    return new SyncIconFilterAndCategoryJob_Factory(getFilterIconProvider, getCategoryIconProvider);
  }

  public static SyncIconFilterAndCategoryJob newInstance(GetFilterIcon getFilterIcon,
      GetCategoryIcon getCategoryIcon) {
    return new SyncIconFilterAndCategoryJob(getFilterIcon, getCategoryIcon);
  }
}
