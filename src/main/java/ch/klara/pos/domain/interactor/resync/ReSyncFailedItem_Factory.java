/*
 * Builds ReSyncFailedItem objects for Dagger through its Factory interface. Nine providers, one
 * per constructor dependency, are kept at construction. get() asks each provider for a value and
 * passes them, in the constructor's parameter order, to newInstance, which creates a new use case.
 * The static create gives the same result as the constructor, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package ch.klara.pos.domain.interactor.resync;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.CustomerRepository;
import ch.klara.pos.domain.repository.FilterRepository;
import ch.klara.pos.domain.repository.PriceRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.ReSyncRepository;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReSyncFailedItem_Factory implements Factory<ReSyncFailedItem> {
  /**
   * One final provider per ReSyncFailedItem constructor parameter, each assigned once and never
   * replaced.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReSyncRepository> reSyncRepositoryProvider;

  private final Provider<VariantRepository> variantRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Only stores the providers. None is called here, so no dependency is resolved until get() runs.
   */
  public ReSyncFailedItem_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReSyncRepository> reSyncRepositoryProvider,
      Provider<VariantRepository> variantRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.reSyncRepositoryProvider = reSyncRepositoryProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Each call asks every provider again and returns a new ReSyncFailedItem, so callers never share
   * an instance through this method. Whether the dependencies are shared depends on the providers.
   * For example, two get() calls give two use cases that hold the same ReSyncRepository if its
   * provider returns one object.
   */
  @Override
  public ReSyncFailedItem get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        reSyncRepositoryProvider.get(),
        variantRepositoryProvider.get(),
        productRepositoryProvider.get(),
        priceRepositoryProvider.get(),
        categoryRepositoryProvider.get(),
        filterRepositoryProvider.get(),
        customerRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static ReSyncFailedItem_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReSyncRepository> reSyncRepositoryProvider,
      Provider<VariantRepository> variantRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ReSyncFailedItem_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        reSyncRepositoryProvider,
        variantRepositoryProvider,
        productRepositoryProvider,
        priceRepositoryProvider,
        categoryRepositoryProvider,
        filterRepositoryProvider,
        customerRepositoryProvider);
  }

  /**
   * Calls ReSyncFailedItem's protected constructor, which is reachable because both classes share
   * a package. The nine parameter types are all distinct, so arguments given in the wrong order
   * would not compile.
   */
  public static ReSyncFailedItem newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ReSyncRepository reSyncRepository,
      VariantRepository variantRepository,
      ProductRepository productRepository,
      PriceRepository priceRepository,
      CategoryRepository categoryRepository,
      FilterRepository filterRepository,
      CustomerRepository customerRepository) {
    return new ReSyncFailedItem(
        threadExecutor,
        postExecutionThread,
        reSyncRepository,
        variantRepository,
        productRepository,
        priceRepository,
        categoryRepository,
        filterRepository,
        customerRepository);
  }
}
