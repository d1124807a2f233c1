/*
 * Builds VariantHelper instances for Dagger: get reads the AppDatabase from the provider on each
 * call and passes it to the constructor, so each get yields a new helper, while create wraps a
 * provider and newInstance builds from a given database.
 */
package ch.klara.pos.data.variant.disk;

import ch.klara.pos.data.common.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantHelper_Factory implements Factory<VariantHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public VariantHelper_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VariantHelper get() {
    return newInstance(databaseProvider.get());
  }

  public static VariantHelper_Factory create(Provider<AppDatabase> databaseProvider) {
    return new VariantHelper_Factory(databaseProvider);
  }

  public static VariantHelper newInstance(AppDatabase database) {
    return new VariantHelper(database);
  }
}
