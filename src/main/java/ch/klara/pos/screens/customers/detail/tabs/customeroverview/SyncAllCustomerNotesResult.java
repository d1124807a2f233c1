/*
 * Collects Boolean results from syncing all customer notes and, when the stream completes after at
 * least one true, posts EventSyncAllCustomerNotesDone to the push event service.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;

public class SyncAllCustomerNotesResult extends OutputObserver<Boolean> {
    boolean hasSyncAllCustomerNotesSuccess;
    @Override
    public void onNext(Boolean isSuccess) {
        super.onNext(isSuccess);
        // Once any result reports success, the flag stays set
        if (!hasSyncAllCustomerNotesSuccess) hasSyncAllCustomerNotesSuccess = isSuccess;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // With no results, or only false ones, completion posts nothing.
        if (hasSyncAllCustomerNotesSuccess) {
            PushEventJobService.getInstance().post(new EventSyncAllCustomerNotesDone());
        }
    }
}
