/*
 * Dagger factory for SyncAppointments that stores providers for the executor, the post-execution
 * thread and the appointment repository. On each get() it resolves them and builds a new use case
 * through newInstance. The SyncAppointments constructor is package-private, so construction must
 * go through this factory or another class in the same package.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAppointments_Factory implements Factory<SyncAppointments> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public SyncAppointments_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public SyncAppointments get() {
    // Providers are resolved in the order the constructor expects, and each call returns a new
    // SyncAppointments.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appointmentRepositoryProvider.get());
  }

  public static SyncAppointments_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new SyncAppointments_Factory(threadExecutorProvider, postExecutionThreadProvider, appointmentRepositoryProvider);
  }

  /**
   * Lets wiring code build the use case from objects that are already resolved, without going
   * through the providers.
   */
  public static SyncAppointments newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AppointmentRepository appointmentRepository) {
    return new SyncAppointments(threadExecutor, postExecutionThread, appointmentRepository);
  }
}
