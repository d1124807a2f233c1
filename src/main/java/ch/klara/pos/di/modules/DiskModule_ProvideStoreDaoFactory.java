/*
 * Builds a StoreDao by resolving a Context from the held provider and passing it, with the held
 * DiskModule, to the static provideStoreDao null check.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.saleagent.disk.StoreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideStoreDaoFactory implements Factory<StoreDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideStoreDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Holds no cached instance, so each call repeats the provider lookup and the module call.
   */
  @Override
  public StoreDao get() {
    return provideStoreDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideStoreDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideStoreDaoFactory(module, contextProvider);
  }

  /**
   * Returns the module's StoreDao, or throws NullPointerException with this message when it is
   * null.
   */
  public static StoreDao provideStoreDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideStoreDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
