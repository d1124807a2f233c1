/*
 * Supplies a ConfigurationDao on demand: get() takes a Context from the stored provider and hands
 * it, with the stored DiskModule, to provideConfigurationDao, which refuses a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.configuration.ConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideConfigurationDaoFactory implements Factory<ConfigurationDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideConfigurationDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up lazily here, and no earlier result is reused.
   */
  @Override
  public ConfigurationDao get() {
    return provideConfigurationDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideConfigurationDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideConfigurationDaoFactory(module, contextProvider);
  }

  /**
   * Usable directly with any module and Context; callers never receive null, since a null result
   * throws NullPointerException.
   */
  public static ConfigurationDao provideConfigurationDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideConfigurationDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
