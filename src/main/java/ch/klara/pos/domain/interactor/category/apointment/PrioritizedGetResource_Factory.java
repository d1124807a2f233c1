/*
 * Dagger factory for PrioritizedGetResource, which takes the same four dependencies as
 * GetResource. It stores providers for the executor, the post-execution thread, the 4-hours filter
 * rule and the appointment repository. On get() it resolves each one and passes them to
 * newInstance. The executor provider is whichever binding Dagger matches to the "prioritize"
 * qualifier on the constructor.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetResource_Factory implements Factory<PrioritizedGetResource> {
  /**
   * Supplies the executor matched by the "prioritize" qualifier, not the default ThreadExecutor
   * binding.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppointmentFilterRule4Hours> appointmentFilterRule4HoursProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public PrioritizedGetResource_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppointmentFilterRule4Hours> appointmentFilterRule4HoursProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appointmentFilterRule4HoursProvider = appointmentFilterRule4HoursProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public PrioritizedGetResource get() {
    // Providers are resolved in constructor order on every call, and each call returns a new
    // PrioritizedGetResource.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appointmentFilterRule4HoursProvider.get(), appointmentRepositoryProvider.get());
  }

  public static PrioritizedGetResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppointmentFilterRule4Hours> appointmentFilterRule4HoursProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new PrioritizedGetResource_Factory(threadExecutorProvider, postExecutionThreadProvider, appointmentFilterRule4HoursProvider, appointmentRepositoryProvider);
  }

  /**
   * The argument order matches both the PrioritizedGetResource constructor and the GetResource
   * constructor it forwards to.
   */
  public static PrioritizedGetResource newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppointmentFilterRule4Hours ruleFilterBy4Hours4Hours,
      AppointmentRepository repository) {
    return new PrioritizedGetResource(threadExecutor, postExecutionThread, ruleFilterBy4Hours4Hours, repository);
  }
}
