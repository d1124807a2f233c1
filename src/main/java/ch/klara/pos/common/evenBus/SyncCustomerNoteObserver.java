/*
 * Watches a boolean sync stream and, when it completes, posts an OnComplete event through
 * PushEventJobService only if at least one emitted value was true.
 */
package ch.klara.pos.common.evenBus;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;

public class SyncCustomerNoteObserver extends OutputObserver<Boolean> {

    private boolean hasSyncCreateCustomerSuccess;

    @Override
    public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        // The flag latches: once true it is never reset, so the emissions false, true, false still
        // leave it true.
        if (!hasSyncCreateCustomerSuccess) {
            hasSyncCreateCustomerSuccess = aBoolean;
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (hasSyncCreateCustomerSuccess) {
            PushEventJobService.getInstance().post(new OnComplete());
        }
    }

    public static class OnComplete extends EventJobService {
    }
}
