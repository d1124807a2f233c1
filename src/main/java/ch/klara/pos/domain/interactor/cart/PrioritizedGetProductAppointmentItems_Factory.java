/*
 * Supplies PrioritizedGetProductAppointmentItems objects to Dagger from four providers: a
 * ThreadExecutor, a PostExecutionThread, a ProductRepository and an AppointmentRepository. create
 * stores the providers once. Every get call reads each of them and passes the four values through
 * newInstance to the constructor in that fixed order. newInstance can also be used on its own when
 * the dependencies are already built.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetProductAppointmentItems_Factory
    implements Factory<PrioritizedGetProductAppointmentItems> {
  /**
   * This field has no qualifier in this class; which ThreadExecutor it yields is decided by
   * whoever calls create.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public PrioritizedGetProductAppointmentItems_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public PrioritizedGetProductAppointmentItems get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        productRepositoryProvider.get(),
        appointmentRepositoryProvider.get());
  }

  public static PrioritizedGetProductAppointmentItems_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new PrioritizedGetProductAppointmentItems_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appointmentRepositoryProvider);
  }

  /**
   * The argument order mirrors the constructor; adding a dependency there means adding it here, to
   * get and to create as well.
   */
  public static PrioritizedGetProductAppointmentItems newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository,
      AppointmentRepository appointmentRepository) {
    return new PrioritizedGetProductAppointmentItems(
        threadExecutor, postExecutionThread, productRepository, appointmentRepository);
  }
}
