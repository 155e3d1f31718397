package com.velnorio.tq.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A shared scheduled pool with 30 core threads, for background work.
 */
public class FileExecutor {
    private static final ScheduledThreadPoolExecutor POOL;

    static {
        POOL = new ScheduledThreadPoolExecutor(30);
        POOL.setKeepAliveTime(60, TimeUnit.SECONDS);
        // Rejected tasks, for example after shutdown, are dropped silently. Callers get no
        // exception.
        POOL.setRejectedExecutionHandler((r, executor) -> {
            //丢弃
        });
    }

    private static Map<Runnable, Future<?>> futures=new HashMap<>();

    private FileExecutor() {
        throw new IllegalStateException("Utility class: " + FileExecutor.class.getName());
    }

    public static ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit timeUnit) {
        return POOL.scheduleWithFixedDelay(command, initialDelay, delay, timeUnit);
    }

    public static ScheduledFuture<?> execute(Runnable command, long delay, TimeUnit timeUnit) {
        return POOL.schedule(command, delay, timeUnit);
    }

    public static void execute(Runnable command) {
        if (futures==null){
            futures=new HashMap<>();
        }
        // The pool queues a future wrapping the command, so that future is kept for removeAll and
        // remove to cancel.
        futures.put(command, POOL.submit(command));
    }
    public static void removeAll(){
        if (futures!=null){
            if (!futures.isEmpty()){
                for (Future<?> future : futures.values()){

                    future.cancel(false);
                }
            }
            // The map is cleared to null. The next execute call creates a new one.
            futures=null;
        }
    }

    public static void remove(Runnable command){
        if (command!=null && futures!=null && futures.containsKey(command)){
            futures.remove(command).cancel(false);
        }
    }

    public static boolean isTerminated() {
        return POOL.isTerminated();
    }
}
