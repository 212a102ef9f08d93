package app.async;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {

    public final static LinkedBlockingQueue parallelQueue = new LinkedBlockingQueue();

    public final static LinkedBlockingQueue serialQueue = new LinkedBlockingQueue();

    /**
     * One core and one maximum thread, so tasks queued here run one at a time in submission order.
     */
    public final static ThreadPoolExecutor serialExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, ThreadPools.serialQueue, new BlockingRejectionHandler(0));

    /**
     * Up to five tasks run at once; with an unbounded queue the pool never grows past its core
     * size, so all five are core threads, and an idle worker ends after 60 milliseconds.
     */
    public final static ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 60, TimeUnit.MILLISECONDS, ThreadPools.parallelQueue, new BlockingRejectionHandler(1));

    static {
        executor.allowCoreThreadTimeOut(true);
    }

}
