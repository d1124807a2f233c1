/*
 * Observer base for an article and VAT rate sync: whether the stream fails or completes, it runs
 * the subclass's image sync and then posts EventSyncArticlesDone, so listeners hear that the sync
 * ended in either case.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;

public abstract class SyncArticleAndVatRateObservable extends OutputObserver<Object> {
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        doSyncImage();
        PushEventJobService.getInstance().post(new EventSyncArticlesDone());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        doSyncImage();
        PushEventJobService.getInstance().post(new EventSyncArticlesDone());
    }

    /**
     * Called before the done event is posted, on both the error path and the completion path.
     */
    protected abstract void doSyncImage();
}
