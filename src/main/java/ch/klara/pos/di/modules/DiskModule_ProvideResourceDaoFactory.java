/*
 * Hands out a ResourceDao: get() obtains a Context from the provider and delegates to the static
 * provideResourceDao, which calls the stored DiskModule and checks for null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.resource.ResourceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideResourceDaoFactory implements Factory<ResourceDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideResourceDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved lazily at this point, and no earlier result is reused.
   */
  @Override
  public ResourceDao get() {
    return provideResourceDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideResourceDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideResourceDaoFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with this message instead of
   * being returned.
   */
  public static ResourceDao provideResourceDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResourceDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
