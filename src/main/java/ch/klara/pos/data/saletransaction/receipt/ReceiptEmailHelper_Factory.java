/*
 * Dagger Factory for ReceiptEmailHelper. It holds providers for the transaction DAO, the receipt
 * email DAO and AppDatabase, and each get() resolves all three and constructs a new helper through
 * newInstance.
 */
package ch.klara.pos.data.saletransaction.receipt;

import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.transaction.disk.TransactionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptEmailHelper_Factory implements Factory<ReceiptEmailHelper> {
  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<ReceiptEmailDao> receiptEmailDaoProvider;

  private final Provider<AppDatabase> databaseProvider;

  public ReceiptEmailHelper_Factory(Provider<TransactionDao> transactionDaoProvider,
      Provider<ReceiptEmailDao> receiptEmailDaoProvider, Provider<AppDatabase> databaseProvider) {
    this.transactionDaoProvider = transactionDaoProvider;
    this.receiptEmailDaoProvider = receiptEmailDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReceiptEmailHelper get() {
    // Providers are queried in the order the helper constructor expects: TransactionDao,
    // ReceiptEmailDao, then AppDatabase.
    return newInstance(transactionDaoProvider.get(), receiptEmailDaoProvider.get(), databaseProvider.get());
  }

  /**
   * Static alias of the constructor with identical parameters.
   */
  public static ReceiptEmailHelper_Factory create(
      Provider<TransactionDao> transactionDaoProvider,
      Provider<ReceiptEmailDao> receiptEmailDaoProvider, Provider<AppDatabase> databaseProvider) {
    return new ReceiptEmailHelper_Factory(transactionDaoProvider, receiptEmailDaoProvider, databaseProvider);
  }

  public static ReceiptEmailHelper newInstance(TransactionDao transactionDao,
      ReceiptEmailDao receiptEmailDao, AppDatabase database) {
    return new ReceiptEmailHelper(transactionDao, receiptEmailDao, database);
  }
}
