/*
 * Supplies a VariantOptionDao: get() takes a Context from the stored provider and delegates to the
 * static provideVariantOptionDao, which calls the stored DiskModule and rejects a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.variant.disk.VariantOptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideVariantOptionDaoFactory implements Factory<VariantOptionDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideVariantOptionDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, since this class keeps no instance.
   */
  @Override
  public VariantOptionDao get() {
    return provideVariantOptionDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideVariantOptionDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideVariantOptionDaoFactory(module, contextProvider);
  }

  /**
   * Can be called without a factory; a null module result raises NullPointerException with this
   * message rather than being passed on.
   */
  public static VariantOptionDao provideVariantOptionDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideVariantOptionDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
