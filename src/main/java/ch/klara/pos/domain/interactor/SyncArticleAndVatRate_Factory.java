/*
 * Supplies SyncArticleAndVatRate instances to Dagger by holding six providers: the executor, the
 * post-execution thread and the product, VAT rate, variant and price repositories. get resolves
 * them and hands them to newInstance, the only place the constructor is called; create only wraps
 * the providers without resolving anything.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.PriceRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VariantRepository;
import ch.klara.pos.domain.repository.VatRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncArticleAndVatRate_Factory implements Factory<SyncArticleAndVatRate> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The repository providers are stored in constructor order, product before VAT rate, which
   * differs from the order the use case runs the syncs in; that run order is set by the use case
   * alone.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<VatRateRepository> vatRateRepositoryProvider;

  private final Provider<VariantRepository> variantRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  public SyncArticleAndVatRate_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VatRateRepository> vatRateRepositoryProvider,
      Provider<VariantRepository> variantRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.vatRateRepositoryProvider = vatRateRepositoryProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
  }

  /**
   * Each call queries all six providers again and builds a new use case, passing the values in the
   * same order as the constructor's parameters.
   */
  @Override
  public SyncArticleAndVatRate get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), vatRateRepositoryProvider.get(), variantRepositoryProvider.get(), priceRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SyncArticleAndVatRate_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VatRateRepository> vatRateRepositoryProvider,
      Provider<VariantRepository> variantRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider) {
    return new SyncArticleAndVatRate_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, vatRateRepositoryProvider, variantRepositoryProvider, priceRepositoryProvider);
  }

  /**
   * Calls the package-private SyncArticleAndVatRate constructor, which is reachable only because
   * this class shares its package; a change to the constructor's parameter list has to be mirrored
   * here, in get and in create.
   */
  public static SyncArticleAndVatRate newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProductRepository productRepository,
      VatRateRepository vatRateRepository, VariantRepository variantRepository,
      PriceRepository priceRepository) {
    return new SyncArticleAndVatRate(threadExecutor, postExecutionThread, productRepository, vatRateRepository, variantRepository, priceRepository);
  }
}
