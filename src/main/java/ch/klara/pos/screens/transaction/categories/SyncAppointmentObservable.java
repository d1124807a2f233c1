/*
 * Observer of the appointment sync that ends with EventSyncAppointmentDone either way: after the
 * base class handles an error or completion, the event goes to the shared PushEventJobService.
 * onNext is not overridden, so only the end of the stream posts.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.screens.transaction.products.EventSyncAppointmentDone;

/**
 * Posts the appointment sync-done event whether the sync fails or completes, so the selling screen
 * reloads its appointments and filters either way.
 */
public class SyncAppointmentObservable extends OutputObserver<Boolean> {
    @Override
    public void onError(Throwable error) {
        // Base handling runs first, then the event.
        super.onError(error);
        PushEventJobService.getInstance().post(new EventSyncAppointmentDone());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        PushEventJobService.getInstance().post(new EventSyncAppointmentDone());
    }
}
