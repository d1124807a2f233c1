/*
 * Dagger Factory for the GenerateCartUuid use case: get() takes a ThreadExecutor, a
 * PostExecutionThread and a CartRepository from its providers and hands them to newInstance, which
 * calls the constructor. Nothing is cached, so every get() returns a new GenerateCartUuid, and
 * whether the CartRepository is shared is up to its provider.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateCartUuid_Factory implements Factory<GenerateCartUuid> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the CartRepository the use case works with, resolved only inside get().
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public GenerateCartUuid_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GenerateCartUuid get() {
    // The providers are called in constructor order each time a use case is requested.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cartRepositoryProvider.get());
  }

  public static GenerateCartUuid_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CartRepository> cartRepositoryProvider) {
    // Static creation point for wiring; calls none of the providers.
    return new GenerateCartUuid_Factory(threadExecutorProvider, postExecutionThreadProvider, cartRepositoryProvider);
  }

  public static GenerateCartUuid newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CartRepository cartRepository) {
    // Argument order must follow GenerateCartUuid's constructor: executor, post-execution thread,
    // cart repository.
    return new GenerateCartUuid(threadExecutor, postExecutionThread, cartRepository);
  }
}
