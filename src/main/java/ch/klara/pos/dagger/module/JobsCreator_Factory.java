/*
 * Builds a JobsCreator with its no-argument constructor and then sets its jobs field to the
 * Map<String, Provider<Job>> of job bindings.
 */
package ch.klara.pos.dagger.module;

import com.evernote.android.job.Job;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class JobsCreator_Factory implements Factory<JobsCreator> {
  private final Provider<Map<String, Provider<Job>>> jobsProvider;

  public JobsCreator_Factory(Provider<Map<String, Provider<Job>>> jobsProvider) {
    this.jobsProvider = jobsProvider;
  }

  @Override
  public JobsCreator get() {
    JobsCreator instance = newInstance();
    // The map is assigned after construction, so the JobsCreator constructor cannot see it; any
    // code that reads jobs must run later.
    JobsCreator_MembersInjector.injectJobs(instance, jobsProvider.get());
    return instance;
  }

  public static JobsCreator_Factory create(Provider<Map<String, Provider<Job>>> jobsProvider) {
    return new JobsCreator_Factory(jobsProvider);
  }

  public static JobsCreator newInstance() {
    return new JobsCreator();
  }
}
