/*
 * A thread that keeps the NamedThreadFactory that made it.
 */
package app.concurrent;

public final class PoolThread extends Thread {
    public final NamedThreadFactory factory;

    public PoolThread(final NamedThreadFactory factory, final Runnable task, final String name) {
        super(task, name);
        this.factory = factory;
    }
}
