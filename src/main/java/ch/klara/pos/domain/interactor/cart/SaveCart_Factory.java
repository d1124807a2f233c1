/*
 * Supplies SaveCart use cases to Dagger from four providers: a ThreadExecutor, a
 * PostExecutionThread, a CartRepository and a TestCaseCollector. create stores them. Each get call
 * reads all four and passes them through newInstance to the protected constructor, which is
 * reachable because both classes share a package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCart_Factory implements Factory<SaveCart> {
  /**
   * This field carries no qualifier, though SaveCart's constructor asks for the executor named
   * "prioritize"; the wiring that calls create decides which one arrives.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Whether every SaveCart logs to the same collector depends on how this provider is scoped.
   */
  private final Provider<TestCaseCollector> testCaseCollectorProvider;

  public SaveCart_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<TestCaseCollector> testCaseCollectorProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.testCaseCollectorProvider = testCaseCollectorProvider;
  }

  @Override
  public SaveCart get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cartRepositoryProvider.get(),
        testCaseCollectorProvider.get());
  }

  public static SaveCart_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<TestCaseCollector> testCaseCollectorProvider) {
    return new SaveCart_Factory(threadExecutorProvider, postExecutionThreadProvider, cartRepositoryProvider, testCaseCollectorProvider);
  }

  /**
   * Hand wiring can pass any executor and collector here, bypassing the named binding.
   */
  public static SaveCart newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CartRepository cartRepository,
      TestCaseCollector testCaseCollector) {
    return new SaveCart(threadExecutor, postExecutionThread, cartRepository, testCaseCollector);
  }
}
