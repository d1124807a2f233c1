/*
 * Dagger factory for CreateCustomer. It holds one Provider per dependency and constructs a new use
 * case every time get() runs, with nothing kept between calls.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomer_Factory implements Factory<CreateCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository that receives each customer the use case creates.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CreateCustomer_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CreateCustomer get() {
    // All three providers are queried afresh on each call, in the order the constructor takes
    // them. The result is then built through newInstance.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Convenience wrapper that does exactly what the public constructor does.
   */
  public static CreateCustomer_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CreateCustomer_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  /**
   * Builds the use case from already-resolved objects without touching any provider, and is shared
   * with get().
   */
  public static CreateCustomer newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    return new CreateCustomer(threadExecutor, postExecutionThread, customerRepository);
  }
}
