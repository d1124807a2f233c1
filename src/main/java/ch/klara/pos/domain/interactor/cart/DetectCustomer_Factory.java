/*
 * Dagger factory for DetectCustomer that pairs ThreadExecutor and PostExecutionThread providers
 * with a CustomerRepository provider. Each get pulls one value from every provider and passes them
 * through newInstance to the protected constructor, which is reachable because the factory and the
 * use case share a package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DetectCustomer_Factory implements Factory<DetectCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the repository whose local customer list DetectCustomer scans; each get asks this
   * provider again, so a scoped binding yields the same repository every time.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public DetectCustomer_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public DetectCustomer get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Creates a new factory for each call around the given providers; nothing is resolved until get
   * runs.
   */
  public static DetectCustomer_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                              Provider<PostExecutionThread> postExecutionThreadProvider,
                                              Provider<CustomerRepository> customerRepositoryProvider) {
    return new DetectCustomer_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static DetectCustomer newInstance(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    return new DetectCustomer(threadExecutor, postExecutionThread, customerRepository);
  }
}
