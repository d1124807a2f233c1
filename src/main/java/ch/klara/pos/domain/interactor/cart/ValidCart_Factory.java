/*
 * Supplies ValidCart instances for dependency injection: the two providers are stored at
 * construction, and each get() call asks both for a value and passes them to the ValidCart
 * constructor through newInstance.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidCart_Factory implements Factory<ValidCart> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ValidCart_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ValidCart get() {
    // Both providers are asked again on every get(); this factory keeps no instance, so whether
    // the same executor comes back depends on the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ValidCart_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ValidCart_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ValidCart newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ValidCart(threadExecutor, postExecutionThread);
  }
}
