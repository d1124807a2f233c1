/*
 * Dagger factory for DeleteLocalCustomerById. It holds a Provider per constructor argument and
 * creates a new use case whenever get() is called, pulling each dependency freshly. Nothing is
 * cached, so the providers decide whether shared instances are reused.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalCustomerById_Factory implements Factory<DeleteLocalCustomerById> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The repository that receives each local delete by id.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public DeleteLocalCustomerById_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public DeleteLocalCustomerById get() {
    // Queries the three providers in constructor order and passes the results to newInstance.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Static factory method that behaves exactly like the public constructor.
   */
  public static DeleteLocalCustomerById_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new DeleteLocalCustomerById_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  /**
   * Direct construction from values already in hand, with no provider lookups. get() uses the same
   * path.
   */
  public static DeleteLocalCustomerById newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    return new DeleteLocalCustomerById(threadExecutor, postExecutionThread, customerRepository);
  }
}
