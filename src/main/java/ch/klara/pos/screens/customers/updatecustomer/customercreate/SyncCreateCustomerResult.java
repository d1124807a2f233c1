/*
 * Observes the customer sync. When the stream completes after at least one true value, it posts
 * EventSyncCreateCustomerDone through the PushEventJobService singleton.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate;

import android.util.Log;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;

public class SyncCreateCustomerResult extends OutputObserver<Boolean> {
    boolean hasSyncCreateCustomerSuccess;

    @Override
    public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        Log.i("CustomerListFragment", "SyncCreateCustomerResult " + aBoolean);

        // The flag latches on the first true: for the values false, true, false it stays true.
        if (!hasSyncCreateCustomerSuccess)
            hasSyncCreateCustomerSuccess = aBoolean;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (hasSyncCreateCustomerSuccess) {
            Log.i("CustomerListFragment", "SyncCreateCustomerResult...");
            PushEventJobService.getInstance().post(new EventSyncCreateCustomerDone());
        }
    }
}
