/*
 * Builds CheckAccountingChange instances for Dagger from four providers. Each get() call pulls a
 * value from every provider and constructs a new use case, with no caching here. The static create
 * only wraps providers, while newInstance builds a use case straight from already resolved
 * dependencies.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VatCompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAccountingChange_Factory implements Factory<CheckAccountingChange> {
  /**
   * Providers are kept unresolved, so no dependency is looked up until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VatCompanyRepository> vatCompanyRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CheckAccountingChange_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VatCompanyRepository> vatCompanyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.vatCompanyRepositoryProvider = vatCompanyRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CheckAccountingChange get() {
    // Arguments follow the constructor's order: executor, post-execution thread, VAT company
    // repository, product repository. The protected constructor is reachable because this factory
    // sits in the same package.
    return new CheckAccountingChange(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        vatCompanyRepositoryProvider.get(),
        productRepositoryProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without resolving any of them.
   */
  public static CheckAccountingChange_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VatCompanyRepository> vatCompanyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CheckAccountingChange_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        vatCompanyRepositoryProvider,
        productRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static CheckAccountingChange newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VatCompanyRepository vatCompanyRepository,
      ProductRepository productRepository) {
    return new CheckAccountingChange(
        threadExecutor, postExecutionThread, vatCompanyRepository, productRepository);
  }
}
