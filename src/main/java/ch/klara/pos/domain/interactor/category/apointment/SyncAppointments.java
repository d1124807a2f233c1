/*
 * Use case that keeps local appointments in line with the booking widget subscription. When
 * subscribed, it returns the repository's sync observable. Otherwise it clears the stored
 * appointments and emits true.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.AppointmentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncAppointments extends UseCase<Boolean, String> {

    private final AppointmentRepository appointmentRepository;

    @Inject
    SyncAppointments(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     AppointmentRepository appointmentRepository) {
        super(threadExecutor, postExecutionThread);

        this.appointmentRepository = appointmentRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(String jwt) {
        if (appointmentRepository.isBookingWidgetSubscribed()) {
            return appointmentRepository.syncAppointments();
        } else {
            // Deletion runs as soon as the observable is built, not on subscription, and the
            // emitted true does not depend on its outcome.
            appointmentRepository.deleteAllAppointments();
            return Observable.just(true);
        }
    }
}
