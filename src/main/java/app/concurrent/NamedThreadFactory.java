/*
 * Builds non-daemon, normal-priority threads named from a per-factory prefix plus a running
 * number. A static counter gives each factory its own pool number.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

// The inherited counter numbers the threads created by this factory.
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    /**
     * Shared by every factory of this class, so pool numbers start at 1 and never repeat across
     * instances.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final int     priority;

    public NamedThreadFactory(final String poolName) {
        // Example: the first factory built with "io" gets prefix "io-pool-1-thread-". Its threads
        // become "io-pool-1-thread-0", then "io-pool-1-thread-1", because the inherited count
        // starts at zero.
        namePrefix = poolName + "-pool-" + poolNumber.getAndIncrement() + "-thread-";
        priority = Thread.NORM_PRIORITY;
    }

    @Override
    public Thread newThread(final Runnable task) {
        final Thread t = new PoolThread(this, task, namePrefix + getAndIncrement());
        t.setDaemon(false);
        t.setUncaughtExceptionHandler(new UncaughtHandler());
        t.setPriority(priority);
        return t;
    }
}
