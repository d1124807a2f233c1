/*
 * Collects the Boolean results of an edit-customer sync and, on completion, posts
 * EventSyncEditCustomerDone if any of the results was true.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit;

import android.util.Log;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;

public class SyncEditCustomerResult extends OutputObserver<Boolean> {
    boolean hasSyncEditCustomerSuccess;

    @Override
    public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        Log.i("CustomerListFragment", "SyncEditCustomerResult");
        // The flag latches, so once it is true later false values are ignored; e.g. false, true,
        // false still ends as true.
        if (!hasSyncEditCustomerSuccess) {
            hasSyncEditCustomerSuccess = aBoolean;
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (hasSyncEditCustomerSuccess) {
            PushEventJobService.getInstance()
                    .post(new EventSyncEditCustomerDone());
        }
    }
}
