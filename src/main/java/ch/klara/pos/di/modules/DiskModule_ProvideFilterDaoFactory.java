/*
 * Hands out a FilterDao by resolving a Context from the held provider and passing it to the static
 * provideFilterDao, which checks the module's result for null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.filter.FilterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideFilterDaoFactory implements Factory<FilterDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideFilterDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call repeats the Context lookup and the module call; nothing is cached.
   */
  @Override
  public FilterDao get() {
    return provideFilterDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideFilterDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideFilterDaoFactory(module, contextProvider);
  }

  /**
   * A null module result raises NullPointerException with this message instead of being returned.
   */
  public static FilterDao provideFilterDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFilterDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
