/*
 * Dagger factory that builds LoadAppointment use cases from six dependencies: the background
 * executor, the post-execution thread, the appointment repository, two appointment filter rules
 * and the price calculator. The constructor only stores the providers. get() resolves each one and
 * passes the results to newInstance, which calls the LoadAppointment constructor with the same
 * argument order. create() is the static way to obtain the factory during wiring, while
 * newInstance builds from objects that are already resolved.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAppointment_Factory implements Factory<LoadAppointment> {
  /**
   * Providers are held instead of values, so nothing is looked up until a use case is requested.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<AppointmentFilterRule4Hours> appointmentFilterRule4HoursProvider;

  private final Provider<AppointmentFilterRuleByResourceIds> appointmentFilterRuleByResourceIdsProvider;

  private final Provider<AppointmentPriceCalculator> appointmentPriceCalculatorProvider;

  public LoadAppointment_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<AppointmentFilterRule4Hours> appointmentFilterRule4HoursProvider,
      Provider<AppointmentFilterRuleByResourceIds> appointmentFilterRuleByResourceIdsProvider,
      Provider<AppointmentPriceCalculator> appointmentPriceCalculatorProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.appointmentFilterRule4HoursProvider = appointmentFilterRule4HoursProvider;
    this.appointmentFilterRuleByResourceIdsProvider = appointmentFilterRuleByResourceIdsProvider;
    this.appointmentPriceCalculatorProvider = appointmentPriceCalculatorProvider;
  }

  @Override
  public LoadAppointment get() {
    // Each call resolves all six providers and constructs a new LoadAppointment, so two get()
    // calls return distinct use cases. The dependencies inside them are shared only if their
    // providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appointmentRepositoryProvider.get(), appointmentFilterRule4HoursProvider.get(), appointmentFilterRuleByResourceIdsProvider.get(), appointmentPriceCalculatorProvider.get());
  }

  public static LoadAppointment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<AppointmentFilterRule4Hours> appointmentFilterRule4HoursProvider,
      Provider<AppointmentFilterRuleByResourceIds> appointmentFilterRuleByResourceIdsProvider,
      Provider<AppointmentPriceCalculator> appointmentPriceCalculatorProvider) {
    return new LoadAppointment_Factory(threadExecutorProvider, postExecutionThreadProvider, appointmentRepositoryProvider, appointmentFilterRule4HoursProvider, appointmentFilterRuleByResourceIdsProvider, appointmentPriceCalculatorProvider);
  }

  /**
   * All six parameter types differ, so arguments passed in the wrong order fail to compile instead
   * of silently miswiring the use case.
   */
  public static LoadAppointment newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AppointmentRepository appointmentRepository,
      AppointmentFilterRule4Hours appointmentFilterRule4Hours,
      AppointmentFilterRuleByResourceIds appointmentFilterRuleByResourceIds,
      AppointmentPriceCalculator appointmentPriceCalculator) {
    return new LoadAppointment(threadExecutor, postExecutionThread, appointmentRepository, appointmentFilterRule4Hours, appointmentFilterRuleByResourceIds, appointmentPriceCalculator);
  }
}
