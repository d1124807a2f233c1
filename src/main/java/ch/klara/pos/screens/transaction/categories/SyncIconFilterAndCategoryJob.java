/*
 * Runs a background job that fetches filter icon URLs and then category icon URLs, running each
 * use case on the job's own thread, and downloads every image through ImageLoader.
 * runJobImmediately reuses a request already registered under TAG, so repeated calls do not create
 * duplicates.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.domain.interactor.category.GetCategoryIcon;
import ch.klara.pos.domain.interactor.category.GetFilterIcon;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SyncIconFilterAndCategoryJob extends Job {
    /**
     * This tag is used both to build new requests and to look up existing ones.
     */
    public static final String TAG = "SyncIconFilterAndCategoryJob";
    private final GetFilterIcon getFilterIcon;
    private final GetCategoryIcon getCategoryIcon;

    @Inject
    SyncIconFilterAndCategoryJob(GetFilterIcon getFilterIcon, GetCategoryIcon getCategoryIcon) {
        this.getFilterIcon = getFilterIcon;
        this.getCategoryIcon = getCategoryIcon;
    }

    protected Result onRunJob(Params params) {
        this.getFilterIcon.executeOnCurrentThread(new OutputObserver<List<String>>() {
            @Override
            public void onNext(List<String> imageUrls) {
                super.onNext(imageUrls);
                // Each download is wrapped on its own, so a failed URL is printed and skipped
                // without stopping the rest.
                for (String imageUrl : imageUrls) {
                    try {
                        ImageLoader.downLoadPosImage(imageUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        this.getCategoryIcon.executeOnCurrentThread(new OutputObserver<List<String>>() {
            @Override
            public void onNext(List<String> imageUrls) {
                super.onNext(imageUrls);
                for (String imageUrl : imageUrls) {
                    try {
                        ImageLoader.downLoadPosImage(imageUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The job reports success even when downloads failed, because those errors are caught
        // above.
        return Result.SUCCESS;
    }

    public static JobRequest runJobImmediately() {
        Set<JobRequest> syncProductRequests = JobManager.instance().getAllJobRequestsForTag(TAG);
        if (syncProductRequests.isEmpty()) {
            // The new request is only built here, not scheduled; scheduling is left to the caller.
            return (new JobRequest.Builder(TAG)).startNow().build();
        }
        // When several requests are pending, whichever one the set yields first is returned.
        return syncProductRequests.iterator().next();
    }
}
