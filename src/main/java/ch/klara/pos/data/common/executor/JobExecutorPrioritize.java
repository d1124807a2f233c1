/*
 * A second ThreadExecutor with the same shape as JobExecutor but its own pool and queue. It reuses
 * JobExecutor.JobThreadFactory through an anonymous subclass that raises each new thread's
 * priority.
 */
package ch.klara.pos.data.common.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ch.klara.pos.domain.common.executor.ThreadExecutor;

/**
 * Executor for the use cases bound as {@code @Named("prioritize")}: its own pool, so the loads
 * the screen waits for (products, categories, resources, a customer) never queue behind the
 * syncs running on {@link JobExecutor}. Its threads run at a raised priority.
 */
public class JobExecutorPrioritize implements ThreadExecutor {
    /**
     * Two tasks run at once here; more wait in this pool's own unbounded queue, independent of
     * JobExecutor's queue.
     */
    private static final int CORE_POOL_SIZE = 2;
    private static final int MAX_POOL_SIZE = 4;
    private static final int KEEP_ALIVE_TIME = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    JobExecutorPrioritize() {
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new JobExecutor.JobThreadFactory("android_prioritize_") {
                    @Override
                    public synchronized Thread newThread(@NonNull Runnable runnable) {
                        // super keeps the naming (android_prioritize_0, android_prioritize_1),
                        // with a counter separate from JobExecutor's factory.
                        Thread thread = super.newThread(runnable);
                        // MAX_PRIORITY is a scheduling hint to the VM and the OS, not a guarantee
                        // of running first.
                        thread.setPriority(Thread.MAX_PRIORITY);
                        return thread;
                    }
                });
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }
}
