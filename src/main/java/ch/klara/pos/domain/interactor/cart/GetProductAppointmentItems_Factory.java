/*
 * Dagger Factory for the GetProductAppointmentItems use case, which depends on both a
 * ProductRepository and an AppointmentRepository besides the ThreadExecutor and
 * PostExecutionThread. get() resolves the four providers in constructor order and passes the
 * values to newInstance, which builds a new use case on every call. The factory keeps only
 * providers, so any sharing of the repositories between use cases comes from how those providers
 * are scoped.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductAppointmentItems_Factory implements Factory<GetProductAppointmentItems> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the ProductRepository; it is passed third, before the appointment repository.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Supplies the AppointmentRepository, passed as the last constructor argument.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public GetProductAppointmentItems_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetProductAppointmentItems get() {
    // All four providers are resolved on every request; nothing is looked up when the factory is
    // constructed.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appointmentRepositoryProvider.get());
  }

  public static GetProductAppointmentItems_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    // Only stores the four providers in the same order as the constructor parameters.
    return new GetProductAppointmentItems_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appointmentRepositoryProvider);
  }

  public static GetProductAppointmentItems newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository productRepository, AppointmentRepository appointmentRepository) {
    // The two repositories share no type, so swapping them would not compile; the executor and
    // thread come first as in the other use cases.
    return new GetProductAppointmentItems(threadExecutor, postExecutionThread, productRepository, appointmentRepository);
  }
}
