/*
 * Hands out a VariantOptionValueDao each time get() runs, resolving a Context from the held
 * provider and passing it, with the held DiskModule, to the static provideVariantOptionValueDao,
 * which refuses null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.variant.disk.VariantOptionValueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideVariantOptionValueDaoFactory implements Factory<VariantOptionValueDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideVariantOptionValueDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up only here, not at construction, and nothing is kept between calls.
   */
  @Override
  public VariantOptionValueDao get() {
    return provideVariantOptionValueDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideVariantOptionValueDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideVariantOptionValueDaoFactory(module, contextProvider);
  }

  /**
   * Usable directly with any module and Context; callers never receive null, because a null result
   * throws NullPointerException carrying this message.
   */
  public static VariantOptionValueDao provideVariantOptionValueDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideVariantOptionValueDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
