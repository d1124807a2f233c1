/*
 * Supplies a StoreSaleAgentDao on demand: get() takes a Context from the stored provider and hands
 * it, with the stored DiskModule, to provideStoreSaleAgentDao, which refuses a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideStoreSaleAgentDaoFactory implements Factory<StoreSaleAgentDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideStoreSaleAgentDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched only here, not in the constructor, and nothing is kept between calls.
   */
  @Override
  public StoreSaleAgentDao get() {
    return provideStoreSaleAgentDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideStoreSaleAgentDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideStoreSaleAgentDaoFactory(module, contextProvider);
  }

  /**
   * Can be used directly with any module and Context; a null module result raises
   * NullPointerException with this message rather than reaching the caller.
   */
  public static StoreSaleAgentDao provideStoreSaleAgentDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideStoreSaleAgentDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
