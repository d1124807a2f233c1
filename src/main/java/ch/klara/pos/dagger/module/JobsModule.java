/*
 * Registers background jobs with the android-job library. Each @IntoMap method adds one Job type
 * under a string key to a Map<String, Provider<Job>>. JobsCreator receives that map, and
 * provideJobManager attaches the creator to the library's JobManager. Every key equals the simple
 * name of the job class it returns, whatever the method is called. Because the map holds
 * providers, a job is obtained only when its entry's get is called, not when the map is built.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.common.jobservices.SyncArticlesDataJob;
import ch.klara.pos.common.jobservices.SyncCommonScheduleJob;
import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob;
import ch.klara.pos.common.jobservices.SyncDataWhenInputPINIsShownJob;
import ch.klara.pos.common.jobservices.SyncFailedInventoryTransactionJob;
import ch.klara.pos.common.jobservices.SyncNewInventoryTransactionJob;
import ch.klara.pos.common.jobservices.SyncTransactionJob;
import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.screens.transaction.categories.SyncIconFilterAndCategoryJob;
import ch.klara.pos.screens.transaction.products.SyncArticleImageJob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public class JobsModule {

    @FeatureScope
    @Provides
    JobManager provideJobManager(Context context, JobsCreator jobsCreator) {
        // JobManager.create must run before JobManager.instance(), which depends on it. The
        // @FeatureScope binding limits this setup and creator registration to once per component
        // instance.
        JobManager.create(context).addJobCreator(jobsCreator);
        return JobManager.instance();
    }

    @Provides
    @IntoMap
    @StringKey("SyncCommonScheduleJob")
    Job provideSyncCommonScheduleJob(SyncCommonScheduleJob job) {
        // Returns the injected job unchanged; the method only widens the concrete job type to Job
        // so it can enter the map.
        return job;
    }

    @Provides
    @IntoMap
    @StringKey("SyncArticleImageJob")
    Job provideSyncArticleImageJob(SyncArticleImageJob job) {
        return job;
    }

    @Provides
    @IntoMap
    @StringKey("SyncTransactionJob")
    Job provideSyncTransactionJob(SyncTransactionJob job) {
        return job;
    }

    @Provides
    @IntoMap
    @StringKey("SyncFailedInventoryTransactionJob")
    Job provideSyncFailedInventoryTransactionJob(SyncFailedInventoryTransactionJob job) {
        return job;
    }

    @Provides
    @IntoMap
    @StringKey("SyncNewInventoryTransactionJob")
    Job provideSyncNewInventoryTransactionJob(SyncNewInventoryTransactionJob job) {
        return job;
    }

    /**
     * The key is SyncIconFilterAndCategoryJob even though the method name says category icon; map
     * lookups go by the key.
     */
    @Provides
    @IntoMap
    @StringKey("SyncIconFilterAndCategoryJob")
    Job provideSyncCategoryIconJob(SyncIconFilterAndCategoryJob job) {
        return job;
    }

    @Provides
    @IntoMap
    @StringKey("SyncDataMax3TimesPerDayJob")
    Job provideSyncData3TimesPerDayJob(SyncDataMax3TimesPerDayJob job) {
        return job;
    }

    /**
     * Key SyncDataWhenInputPINIsShownJob is reached under the generic method name
     * provideSyncDataJob, so search by key rather than by method name.
     */
    @Provides
    @IntoMap
    @StringKey("SyncDataWhenInputPINIsShownJob")
    Job provideSyncDataJob(SyncDataWhenInputPINIsShownJob job) {
        return job;
    }

    /**
     * The key SyncArticlesDataJob comes from the job class, not from the method name
     * provideSyncDataAfterLoginSuccessJob.
     */
    @Provides
    @IntoMap
    @StringKey("SyncArticlesDataJob")
    Job provideSyncDataAfterLoginSuccessJob(SyncArticlesDataJob job) {
        return job;
    }

}
