/*
 * Turns a job tag into a new Job by looking it up in an injected map of providers, so the job
 * library can get jobs without knowing their classes.
 */
package ch.klara.pos.dagger.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the job for a tag from the jobs JobsModule registers under that tag; an unknown tag gives
 * no job.
 */
public class JobsCreator implements JobCreator {

    @Inject
    Map<String, Provider<Job>> jobs;

    @Inject
    JobsCreator() {
    }

    @Nullable
    @Override
    public Job create(@NonNull String tag) {
        Provider<Job> jobProvider = jobs.get(tag);
        return jobProvider != null ? jobProvider.get() : null;
    }
}
