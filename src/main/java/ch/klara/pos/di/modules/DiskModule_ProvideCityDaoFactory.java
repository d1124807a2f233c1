/*
 * Hands out a CityDao each time get() runs, resolving a Context from the stored provider and
 * passing it to the static helper, which checks the module's result for null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.city.disk.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCityDaoFactory implements Factory<CityDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCityDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call goes through the provider and the module afresh; nothing is kept.
   */
  @Override
  public CityDao get() {
    return provideCityDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCityDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCityDaoFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with this message.
   */
  public static CityDao provideCityDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCityDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
