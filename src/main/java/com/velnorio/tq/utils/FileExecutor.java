package com.velnorio.tq.utils;

import java.util.ArrayList;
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

    private static ArrayList<Runnable>  arrayList=new ArrayList<>();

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
        if (arrayList==null){
            arrayList=new ArrayList<>();
        }
        // Each command is recorded so removeAll can later pull it from the pool's queue.
        arrayList.add(command);
        POOL.submit(command);
    }
    public static void removeAll(){
        if (arrayList!=null){
            if (!arrayList.isEmpty()){
                for (int i=0;i<arrayList.size();i++){

                    POOL.remove(arrayList.get(i));
                }
            }
            // The list is cleared to null. The next execute call creates a new one.
            arrayList=null;
        }
    }

    public static void remove(Runnable command){
        if (command!=null){
            POOL.remove(command);
        }
    }

    public static boolean isTerminated() {
        return POOL.isTerminated();
    }
}
