/*
 * Creates GetArticleImageUrl instances from four providers. get() resolves every provider on each
 * call, including the VAT rate repository, and builds a new use case. create only wraps providers,
 * and newInstance constructs a use case from dependencies the caller already holds.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VatRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleImageUrl_Factory
    implements Factory<GetArticleImageUrl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Resolved on every get() and passed as the fourth constructor argument.
   */
  private final Provider<VatRateRepository> vatRateRepositoryProvider;

  public GetArticleImageUrl_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VatRateRepository> vatRateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.vatRateRepositoryProvider = vatRateRepositoryProvider;
  }

  @Override
  public GetArticleImageUrl get() {
    // The package-private constructor is reachable because this factory is in the same package;
    // arguments follow its order: executor, post-execution thread, product repository, VAT rate
    // repository.
    return new GetArticleImageUrl(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        productRepositoryProvider.get(),
        vatRateRepositoryProvider.get());
  }

  /**
   * Only stores the four providers; none is queried until get() runs.
   */
  public static GetArticleImageUrl_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VatRateRepository> vatRateRepositoryProvider) {
    return new GetArticleImageUrl_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        vatRateRepositoryProvider);
  }

  /**
   * Skips the providers and hands the given dependencies to the constructor in the same order.
   */
  public static GetArticleImageUrl newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository,
      VatRateRepository vatRateRepository) {
    return new GetArticleImageUrl(
        threadExecutor, postExecutionThread, productRepository, vatRateRepository);
  }
}
