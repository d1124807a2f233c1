/*
 * Dagger factory that builds PriceHelper instances from a provider of AppDatabase.
 */
package ch.klara.pos.data.price.disk;

import ch.klara.pos.data.common.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceHelper_Factory implements Factory<PriceHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public PriceHelper_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PriceHelper get() {
    return newInstance(databaseProvider.get());
  }

  public static PriceHelper_Factory create(Provider<AppDatabase> databaseProvider) {
    return new PriceHelper_Factory(databaseProvider);
  }

  /**
   * Builds directly from a database already in hand, without going through a provider.
   */
  public static PriceHelper newInstance(AppDatabase database) {
    return new PriceHelper(database);
  }
}
