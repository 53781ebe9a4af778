/*
 * Creates threads all named "fonts" with the priority given at construction. Other settings keep
 * Thread's defaults, such as inheriting daemon status from the creating thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the font loader's worker threads. */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int priority;

    public ThreadFactoryImpl(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "fonts");
        thread.setPriority(priority);
        return thread;
    }
}
