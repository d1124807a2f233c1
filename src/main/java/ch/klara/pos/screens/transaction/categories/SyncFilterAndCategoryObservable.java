/*
 * Posts one EventSyncFilterAndCategoryDone through PushEventJobService after the base observer
 * handles the signal, whether the boolean stream ends by error or by completion; emitted values
 * themselves post nothing here.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.screens.transaction.products.EventSyncFilterAndCategoryDone;

public class SyncFilterAndCategoryObservable extends OutputObserver<Boolean> {
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        PushEventJobService.getInstance().post(new EventSyncFilterAndCategoryDone());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        PushEventJobService.getInstance().post(new EventSyncFilterAndCategoryDone());
    }
}
