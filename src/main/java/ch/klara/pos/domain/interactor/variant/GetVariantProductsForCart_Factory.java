/*
 * Dagger factory that builds GetVariantProductsForCart from three providers. create and the public
 * constructor both just store the providers. Each get call pulls one value from every provider and
 * hands them to newInstance, which calls the package-private constructor. newInstance can also be
 * called directly with values already in hand.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVariantProductsForCart_Factory implements Factory<GetVariantProductsForCart> {
  /**
   * No qualifier is applied here: the executor comes from whichever provider the caller passes in.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<VariantRepository> variantRepositoryProvider;

  public GetVariantProductsForCart_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<VariantRepository> variantRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
  }

  @Override
  public GetVariantProductsForCart get() {
    // Java evaluates the arguments left to right, so the providers are asked in order: executor,
    // then thread, then repository. A new use case is built on every call, and whether its
    // dependencies are shared depends on what the providers return.
    return newInstance(executorProvider.get(), threadProvider.get(), variantRepositoryProvider.get());
  }

  public static GetVariantProductsForCart_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<VariantRepository> variantRepositoryProvider) {
    // No provider is checked for null here, so a null provider fails only once get is called.
    return new GetVariantProductsForCart_Factory(executorProvider, threadProvider, variantRepositoryProvider);
  }

  public static GetVariantProductsForCart newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, VariantRepository variantRepository) {
    return new GetVariantProductsForCart(threadExecutor, postExecutionThread, variantRepository);
  }
}
