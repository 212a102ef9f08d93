/*
 * Handles a task that a pool rejects by putting it back with a blocking put: index 0 goes to
 * ThreadPools.serialQueue and any other index to ThreadPools.parallelQueue. If the thread is
 * interrupted while waiting, the stack trace is printed and the task is not queued.
 */
package app.async;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Puts a rejected task back into the queue of the matching pool.
 */
public final class BlockingRejectionHandler implements RejectedExecutionHandler {

    public final int index;

    public BlockingRejectionHandler(int index) {
        this.index = index;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        switch (index) {
            case 0: {
                try {
                    ThreadPools.serialQueue.put(r);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            break;
            default: {
                try {
                    ThreadPools.parallelQueue.put(r);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

}
