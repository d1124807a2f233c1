/*
 * Supplies a CategoryDao: get() takes a Context from the provider and delegates to the static
 * provideCategoryDao, which calls the stored DiskModule and rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.category.disk.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCategoryDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is cached, so every call repeats the Context lookup and the module call.
   */
  @Override
  public CategoryDao get() {
    return provideCategoryDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCategoryDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCategoryDaoFactory(module, contextProvider);
  }

  /**
   * Can be called without a factory; a null module result raises NullPointerException rather than
   * being passed on.
   */
  public static CategoryDao provideCategoryDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCategoryDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
