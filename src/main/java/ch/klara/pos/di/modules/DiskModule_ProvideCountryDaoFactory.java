/*
 * Builds a CountryDao by resolving a Context from the held provider and passing it, with the held
 * DiskModule, to the static provideCountryDao null check.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.country.disk.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCountryDaoFactory implements Factory<CountryDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCountryDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Holds no cached instance, so each call asks the provider and the module again.
   */
  @Override
  public CountryDao get() {
    return provideCountryDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCountryDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCountryDaoFactory(module, contextProvider);
  }

  /**
   * Returns the module's CountryDao, or throws NullPointerException with this message when it is
   * null.
   */
  public static CountryDao provideCountryDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCountryDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
