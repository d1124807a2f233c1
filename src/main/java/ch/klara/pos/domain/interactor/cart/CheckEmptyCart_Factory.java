/*
 * Dagger factory for CheckEmptyCart. It stores providers for the ThreadExecutor,
 * PostExecutionThread and TemporaryCartManager, and each get asks all three for a value and
 * forwards them to newInstance. Whether two CheckEmptyCart objects see the same
 * TemporaryCartManager, and so the same parked cart, depends on how that provider is scoped.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.transaction.TemporaryCartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CheckEmptyCart_Factory implements Factory<CheckEmptyCart> {
  /**
   * This executor is unqualified, matching CheckEmptyCart's unnamed ThreadExecutor parameter
   * rather than the "prioritize" one used by the calculation use cases.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TemporaryCartManager> temporaryCartManagerProvider;

  public CheckEmptyCart_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                Provider<TemporaryCartManager> temporaryCartManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryCartManagerProvider = temporaryCartManagerProvider;
  }

  @Override
  public CheckEmptyCart get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), temporaryCartManagerProvider.get());
  }

  public static CheckEmptyCart_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                              Provider<PostExecutionThread> postExecutionThreadProvider,
                                              Provider<TemporaryCartManager> temporaryCartManagerProvider) {
    return new CheckEmptyCart_Factory(threadExecutorProvider, postExecutionThreadProvider, temporaryCartManagerProvider);
  }

  /**
   * Static route for building the use case from ready values; get uses it too, so a constructor
   * change needs updating only here.
   */
  public static CheckEmptyCart newInstance(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread, TemporaryCartManager temporaryCartManager) {
    return new CheckEmptyCart(threadExecutor, postExecutionThread, temporaryCartManager);
  }
}
