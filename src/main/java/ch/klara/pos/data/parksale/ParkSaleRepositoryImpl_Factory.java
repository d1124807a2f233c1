/*
 * Builds ParkSaleRepositoryImpl from five Providers held at construction. get() calls every
 * provider each time, in constructor order, and passes the results to newInstance, so whether the
 * dependencies are shared depends on the providers' own scoping. create wraps providers into a
 * factory. newInstance calls the package-private constructor with instances that are already
 * built.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkSaleRepositoryImpl_Factory implements Factory<ParkSaleRepositoryImpl> {
  private final Provider<ParkSaleHelper> parkSaleHelperProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ParkSaleMapper> parkSaleMapperProvider;

  private final Provider<TransactionItemAdditionalInfoHelper> transactionItemAdditionalInfoHelperProvider;

  private final Provider<TransactionItemDao> transactionItemDaoProvider;

  public ParkSaleRepositoryImpl_Factory(Provider<ParkSaleHelper> parkSaleHelperProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ParkSaleMapper> parkSaleMapperProvider,
      Provider<TransactionItemAdditionalInfoHelper> transactionItemAdditionalInfoHelperProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider) {
    this.parkSaleHelperProvider = parkSaleHelperProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.parkSaleMapperProvider = parkSaleMapperProvider;
    this.transactionItemAdditionalInfoHelperProvider = transactionItemAdditionalInfoHelperProvider;
    this.transactionItemDaoProvider = transactionItemDaoProvider;
  }

  @Override
  public ParkSaleRepositoryImpl get() {
    // Each call builds a new repository; no instance is cached here.
    return newInstance(parkSaleHelperProvider.get(), cartRepositoryProvider.get(), parkSaleMapperProvider.get(), transactionItemAdditionalInfoHelperProvider.get(), transactionItemDaoProvider.get());
  }

  public static ParkSaleRepositoryImpl_Factory create(
      Provider<ParkSaleHelper> parkSaleHelperProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ParkSaleMapper> parkSaleMapperProvider,
      Provider<TransactionItemAdditionalInfoHelper> transactionItemAdditionalInfoHelperProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider) {
    return new ParkSaleRepositoryImpl_Factory(parkSaleHelperProvider, cartRepositoryProvider, parkSaleMapperProvider, transactionItemAdditionalInfoHelperProvider, transactionItemDaoProvider);
  }

  /**
   * Builds the repository directly from the given instances, without going through any provider.
   */
  public static ParkSaleRepositoryImpl newInstance(ParkSaleHelper parkSaleHelper,
      CartRepository cartRepository, ParkSaleMapper parkSaleMapper,
      TransactionItemAdditionalInfoHelper transactionItemAdditionalInfoHelper,
      TransactionItemDao transactionItemDao) {
    return new ParkSaleRepositoryImpl(parkSaleHelper, cartRepository, parkSaleMapper, transactionItemAdditionalInfoHelper, transactionItemDao);
  }
}
