/*
 * The factory's jobs.
 */
package app.concurrent;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void namesThreads() {
        // The test reads the shared counter first and expects the next two factories to take
        // numbers n and n+1, whatever earlier tests have created.
        final int n = NamedThreadFactory.poolNumber.get();
        final NamedThreadFactory io = new NamedThreadFactory("io");
        // This first thread is expected to take index 0, so the next one ends in thread-1.
        io.newThread(null);
        assertEquals("io-pool-" + n + "-thread-1", io.newThread(null).getName());
        assertEquals("db-pool-" + (n + 1) + "-thread-0", new NamedThreadFactory("db").newThread(null).getName());
    }

    @Test
    public void makesNormalThreadsFromDaemonCaller() throws Exception {
        final Thread[] made = new Thread[1];
        final Thread caller = new Thread(() -> made[0] = new NamedThreadFactory("t").newThread(null));
        // New threads normally copy the creator's daemon flag and priority, so this daemon,
        // lowest-priority caller checks that the factory resets both.
        caller.setDaemon(true);
        caller.setPriority(Thread.MIN_PRIORITY);
        caller.start();
        caller.join();
        assertTrue(made[0] instanceof PoolThread && !made[0].isDaemon());
        assertEquals(Thread.NORM_PRIORITY, made[0].getPriority());
    }

    @Test
    public void reportsFailingTask() throws Exception {
        final PrintStream err = System.err;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final Thread thread = new NamedThreadFactory("f").newThread(() -> { throw new RuntimeException("boom"); });
        System.setErr(new PrintStream(out));
        thread.start();
        thread.join();
        System.setErr(err);
        // The expected text is the handler's "name: " prefix followed by the first line of the
        // stack trace, which gives the exception class and message.
        assertTrue(out.toString().contains(thread.getName() + ": java.lang.RuntimeException: boom"));
    }
}
