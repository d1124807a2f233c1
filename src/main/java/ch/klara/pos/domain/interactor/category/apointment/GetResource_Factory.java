/*
 * Supplies GetResource objects, each built from a ThreadExecutor, a PostExecutionThread, an
 * AppointmentFilterRule4Hours and an AppointmentRepository taken from four providers. create()
 * wraps the providers in a factory, get() resolves them on demand, and newInstance() does the
 * actual construction. Code that already holds the four values can call newInstance() and skip the
 * providers entirely.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetResource_Factory implements Factory<GetResource> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Held like the others; its value reaches GetResource as the third constructor argument, between
   * the post-execution thread and the repository.
   */
  private final Provider<AppointmentFilterRule4Hours> ruleFilterBy4Hours4HoursProvider;

  private final Provider<AppointmentRepository> repositoryProvider;

  public GetResource_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppointmentFilterRule4Hours> ruleFilterBy4Hours4HoursProvider, Provider<AppointmentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.ruleFilterBy4Hours4HoursProvider = ruleFilterBy4Hours4HoursProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetResource get() {
    // Providers are called in constructor-argument order on every call, and each call yields a
    // distinct GetResource; no result is cached here.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), ruleFilterBy4Hours4HoursProvider.get(), repositoryProvider.get());
  }

  public static GetResource_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppointmentFilterRule4Hours> ruleFilterBy4Hours4HoursProvider, Provider<AppointmentRepository> repositoryProvider) {
    return new GetResource_Factory(threadExecutorProvider, postExecutionThreadProvider, ruleFilterBy4Hours4HoursProvider, repositoryProvider);
  }

  /**
   * All four parameter types differ, so passing them in the wrong order fails to compile rather
   * than silently mixing up dependencies.
   */
  public static GetResource newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AppointmentFilterRule4Hours ruleFilterBy4Hours4Hours, AppointmentRepository repository) {
    return new GetResource(threadExecutor, postExecutionThread, ruleFilterBy4Hours4Hours, repository);
  }
}
