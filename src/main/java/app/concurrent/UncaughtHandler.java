/*
 * Reports a pool thread's uncaught exception on standard error.
 */
package app.concurrent;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(final Thread thread, final Throwable error) {
        System.err.print(thread.getName() + ": ");
        error.printStackTrace();
    }
}
