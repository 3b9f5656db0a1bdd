/*
 * Wraps a task so each run first lowers the current thread to background priority, then delegates.
 */
package app.threading;

import android.os.Process;

public final class BackgroundPriorityRunnable implements Runnable {
    public final Runnable runnable;

    public BackgroundPriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Changes the calling thread itself, so the lowered priority stays after the task returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
