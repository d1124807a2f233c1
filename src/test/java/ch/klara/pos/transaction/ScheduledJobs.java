package ch.klara.pos.transaction;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

/**
 * The device's job scheduler for tests: Robolectric keeps the android-job requests that the app
 * schedules but never runs them, so a test runs the pending one-off requests (optionally only those
 * with given tags) the way the platform service would, through android-job's own executor.
 */
public final class ScheduledJobs {

    private ScheduledJobs() {
    }

    /** Runs the pending one-off jobs (all tags when none given), and those they schedule in turn; returns how many ran. */
    public static int runPending(String... tags) {
        Set<String> only = new HashSet<>(java.util.Arrays.asList(tags));
        Set<Integer> done = new HashSet<>();
        int ran = 0;
        boolean more = true;
        while (more) {
            more = false;
            for (JobRequest request : JobManager.instance().getAllJobRequests()) {
                if (request.isPeriodic() || done.contains(request.getJobId())
                        || (!only.isEmpty() && !only.contains(request.getTag()))) continue;
                done.add(request.getJobId());
                JobProxy.Common common = new JobProxy.Common(RuntimeEnvironment.getApplication(),
                        new JobCat("ScheduledJobs"), request.getJobId());
                JobRequest pending = common.getPendingRequest(true, true);
                if (pending != null) {
                    common.executeJobRequest(pending, null);
                    ran++;
                    more = true;
                }
            }
        }
        return ran;
    }
}
