/*
 * Loads appointments for a search key as an Observable, on the executor named "prioritize". The
 * results are then cut to a time window, filtered to the requested resources, and priced. Pricing
 * runs last, so its blocking repository lookups only cover appointments that survived both
 * filters.
 */
package ch.klara.pos.domain.interactor.category.apointment

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.model.category.appointment.Appointment
import ch.klara.pos.domain.repository.AppointmentRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class LoadAppointment @Inject
constructor(
    @Named("prioritize") threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AppointmentRepository,
    private val ruleFilterBy4Hours4Hours: AppointmentFilterRule4Hours,
    private val ruleFilterByIds: AppointmentFilterRuleByResourceIds,
    private val calculator: AppointmentPriceCalculator
) : UseCase<List<Appointment>, GetAppointmentParam>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(params: GetAppointmentParam): Observable<List<Appointment>> {
        // Without a booking widget subscription, nothing is loaded and one empty list is emitted.
        return if (repository.isBookingWidgetSubscribed()) {
            repository
                .loadAppointments(params.searchKey)
                .map(ruleFilterBy4Hours4Hours::apply)
                .map { ruleFilterByIds.apply(it, params.resource.toList()) }
                .map(calculator::calculatePrice)
        } else {
            Observable.just(emptyList())
        }
    }
}
