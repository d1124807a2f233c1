/*
 * Sets the jobs field of an existing JobsCreator from the map provider. This happens either
 * through injectMembers or through the static injectJobs that JobsCreator_Factory calls.
 */
package ch.klara.pos.dagger.module;

import com.evernote.android.job.Job;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class JobsCreator_MembersInjector implements MembersInjector<JobsCreator> {
  private final Provider<Map<String, Provider<Job>>> jobsProvider;

  public JobsCreator_MembersInjector(Provider<Map<String, Provider<Job>>> jobsProvider) {
    this.jobsProvider = jobsProvider;
  }

  public static MembersInjector<JobsCreator> create(
      Provider<Map<String, Provider<Job>>> jobsProvider) {
    return new JobsCreator_MembersInjector(jobsProvider);
  }

  @Override
  public void injectMembers(JobsCreator instance) {
    injectJobs(instance, jobsProvider.get());
  }

  public static void injectJobs(
      JobsCreator instance, Map<String, Provider<Job>> jobs) {
    // Writes the field directly, so jobs must stay non-private and visible within this package;
    // the map is stored exactly as passed in.
    instance.jobs = jobs;
  }
}
