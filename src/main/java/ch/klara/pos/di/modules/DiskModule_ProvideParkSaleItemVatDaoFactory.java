/*
 * Produces a ParkSaleItemVatDao on demand by resolving a Context from the held provider and
 * passing it, with the held DiskModule, to the static provideParkSaleItemVatDao null check.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.parksale.ParkSaleItemVatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideParkSaleItemVatDaoFactory implements Factory<ParkSaleItemVatDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideParkSaleItemVatDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up only here, not at construction, and the result is not stored
   * afterwards.
   */
  @Override
  public ParkSaleItemVatDao get() {
    return provideParkSaleItemVatDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideParkSaleItemVatDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideParkSaleItemVatDaoFactory(module, contextProvider);
  }

  /**
   * Returns the module's ParkSaleItemVatDao, or throws NullPointerException with this message when
   * the module gives null.
   */
  public static ParkSaleItemVatDao provideParkSaleItemVatDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideParkSaleItemVatDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
