/*
 * Use case that emits the distinct resources attached to appointments. When the booking widget
 * subscription is active, it loads appointments, narrows them with the 4-hours filter rule and
 * flattens their resources into one deduplicated list. Otherwise it emits a single empty list. The
 * executor and post-execution thread are handed to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.category.appointment.Appointment;
import ch.klara.pos.domain.model.resource.Resource;
import ch.klara.pos.domain.repository.AppointmentRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetResource extends UseCase<List<Resource>, Void> {

    private final AppointmentRepository repository;
    private final AppointmentFilterRule4Hours ruleFilterBy4Hours4Hours;

    @Inject
    public GetResource(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       AppointmentFilterRule4Hours ruleFilterBy4Hours4Hours,
                       AppointmentRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.ruleFilterBy4Hours4Hours = ruleFilterBy4Hours4Hours;
    }

    @Override
    protected Observable<List<Resource>> buildUseCaseObservable(Void unused) {
        // The subscription check runs when the observable is built, not when it is subscribed, so
        // an observable that was already built does not see later changes.
        if (repository.isBookingWidgetSubscribed()) {
            return repository.loadAppointments("")
                .map(ruleFilterBy4Hours4Hours::apply)
                .map(this::toResource);
        } else {
            return Observable.just(Collections.emptyList());
        }
    }

    /**
     * distinct() relies on Resource equality and keeps first-seen order. For example, appointments
     * with resources [r1, r2] and [r2, r3] yield [r1, r2, r3].
     */
    private List<Resource> toResource(List<Appointment> appointments) {
        return appointments
            .stream()
            .flatMap(appointment -> appointment.getResources().stream())
            .distinct()
            .collect(Collectors.toList());
    }
}
