/*
 * Dagger factory for PrioritizedGetVariantOptionNameInOrder. It stores three providers, and on
 * each get call it takes one value from each and passes them to newInstance, which calls the
 * package-private constructor. The static create method is equivalent to the public constructor.
 * newInstance lets code that already holds the executor, thread and repository build the use case
 * without providers.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetVariantOptionNameInOrder_Factory implements Factory<PrioritizedGetVariantOptionNameInOrder> {
  /**
   * The factory attaches no qualifier itself, so the prioritize executor is used only if the
   * caller passes a provider bound to it.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<VariantRepository> variantRepositoryProvider;

  public PrioritizedGetVariantOptionNameInOrder_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<VariantRepository> variantRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
  }

  @Override
  public PrioritizedGetVariantOptionNameInOrder get() {
    // Arguments are evaluated left to right, so the executor provider is asked first and the
    // repository provider last. Each call yields a fresh use case object.
    return newInstance(executorProvider.get(), threadProvider.get(), variantRepositoryProvider.get());
  }

  public static PrioritizedGetVariantOptionNameInOrder_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<VariantRepository> variantRepositoryProvider) {
    // The providers are stored without a null check, so a null provider surfaces only on the first
    // get call.
    return new PrioritizedGetVariantOptionNameInOrder_Factory(executorProvider, threadProvider, variantRepositoryProvider);
  }

  public static PrioritizedGetVariantOptionNameInOrder newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, VariantRepository variantRepository) {
    return new PrioritizedGetVariantOptionNameInOrder(threadExecutor, postExecutionThread, variantRepository);
  }
}
