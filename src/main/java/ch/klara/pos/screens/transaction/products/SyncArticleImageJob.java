/*
 * Background job that fetches the list of article image paths and downloads each one through
 * ImageLoader. onRunJob runs the use case on the job's own thread and handles the paths in onNext.
 * An exception while downloading is printed and skipped, so the remaining images still load.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.domain.interactor.GetArticleImageUrl;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.List;

import javax.inject.Inject;

public class SyncArticleImageJob extends Job {
    public static final String TAG = "SyncArticleImageJob";
    private final GetArticleImageUrl getArticleImageUrl;

    @Inject
    SyncArticleImageJob(GetArticleImageUrl getArticleImageUrl) {
        this.getArticleImageUrl = getArticleImageUrl;
    }

    /**
     * Builds a request that starts immediately; no period is set on this builder.
     */
    public static JobRequest schedulePeriodicJob() {
        return new JobRequest.Builder(TAG)
                .startNow()
                .build();
    }

    @Override
    protected Result onRunJob(Params params) {
        getArticleImageUrl.executeOnCurrentThread(new OutputObserver<List<String>>() {
            @Override
            public void onNext(List<String> imagePaths) {
                super.onNext(imagePaths);
                for (String path : imagePaths) {
                    try {
                        ImageLoader.downLoadPosImage(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The job reports SUCCESS whatever happened during the downloads.
        return Result.SUCCESS;
    }
}
