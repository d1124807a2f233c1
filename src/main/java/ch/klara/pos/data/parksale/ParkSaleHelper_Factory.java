/*
 * Dagger factory for ParkSaleHelper. get takes an AppDatabase from the stored provider and passes
 * it to newInstance, which calls the constructor, so each get call builds a new helper.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.common.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkSaleHelper_Factory implements Factory<ParkSaleHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public ParkSaleHelper_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ParkSaleHelper get() {
    return newInstance(databaseProvider.get());
  }

  public static ParkSaleHelper_Factory create(Provider<AppDatabase> databaseProvider) {
    return new ParkSaleHelper_Factory(databaseProvider);
  }

  public static ParkSaleHelper newInstance(AppDatabase database) {
    return new ParkSaleHelper(database);
  }
}
