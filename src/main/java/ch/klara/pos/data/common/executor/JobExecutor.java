/*
 * ThreadExecutor backed by a ThreadPoolExecutor. execute hands each Runnable straight to the pool,
 * and JobThreadFactory names the threads with a prefix and a running number.
 */
package ch.klara.pos.data.common.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ch.klara.pos.domain.common.executor.ThreadExecutor;

/**
 * Background executor for the use cases: a small pool of worker threads fed from an unbounded
 * queue, so use cases run off the main thread in the order they were submitted.
 */
public class JobExecutor implements ThreadExecutor {
    /**
     * Up to three tasks run at once; further tasks wait in the unbounded queue and are taken in
     * arrival order.
     */
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    /**
     * Measured in seconds, per the TimeUnit passed below; only threads beyond the core count end
     * after this much idle time.
     */
    private static final int KEEP_ALIVE_TIME = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    JobExecutor() {
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new JobThreadFactory("android_"));
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }

    static class JobThreadFactory implements ThreadFactory {
        private final String prefix;
        /**
         * Guarded by the synchronized newThread, so no two threads get the same number: android_0,
         * android_1, and so on.
         */
        private int counter = 0;

        JobThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public synchronized Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, prefix + counter++);
        }
    }
}
