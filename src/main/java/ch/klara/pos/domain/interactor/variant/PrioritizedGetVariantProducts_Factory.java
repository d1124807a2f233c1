/*
 * Dagger factory for PrioritizedGetVariantProducts. The constructor or create stores three
 * providers. Each get call reads one value from each provider in argument order and passes them to
 * newInstance, which calls the package-private constructor. newInstance can be called on its own
 * when the three dependencies are already available.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetVariantProducts_Factory implements Factory<PrioritizedGetVariantProducts> {
  /**
   * Unqualified here: the prioritize executor is used only when the caller hands in a provider
   * bound to it.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<VariantRepository> variantRepositoryProvider;

  public PrioritizedGetVariantProducts_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<VariantRepository> variantRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
  }

  @Override
  public PrioritizedGetVariantProducts get() {
    // A new use case is built on every call, and the dependencies are whatever the providers
    // return at that moment.
    return newInstance(executorProvider.get(), threadProvider.get(), variantRepositoryProvider.get());
  }

  public static PrioritizedGetVariantProducts_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<VariantRepository> variantRepositoryProvider) {
    // Same effect as the public constructor. Null providers are not rejected and only fail once
    // get is called.
    return new PrioritizedGetVariantProducts_Factory(executorProvider, threadProvider, variantRepositoryProvider);
  }

  public static PrioritizedGetVariantProducts newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, VariantRepository variantRepository) {
    return new PrioritizedGetVariantProducts(threadExecutor, postExecutionThread, variantRepository);
  }
}
