/*
 * Dagger factory that builds a TransactionItemAdditionalInfoHelper from an AppDatabase obtained
 * through a Provider.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.common.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionItemAdditionalInfoHelper_Factory implements Factory<TransactionItemAdditionalInfoHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public TransactionItemAdditionalInfoHelper_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Asks the provider for the database on every call and returns a new helper each time; nothing
   * is cached here.
   */
  @Override
  public TransactionItemAdditionalInfoHelper get() {
    return newInstance(databaseProvider.get());
  }

  public static TransactionItemAdditionalInfoHelper_Factory create(
      Provider<AppDatabase> databaseProvider) {
    return new TransactionItemAdditionalInfoHelper_Factory(databaseProvider);
  }

  /**
   * Builds a helper directly from a database that is already at hand, without going through the
   * provider.
   */
  public static TransactionItemAdditionalInfoHelper newInstance(AppDatabase database) {
    return new TransactionItemAdditionalInfoHelper(database);
  }
}
