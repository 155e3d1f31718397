package com.velnorio.tq.utils.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Throttler {

    public static final long DURATION_LONG = 500;
    public static final long DURATION_MEDIUM = 200;
    public static final long DURATION_SHORT = 120;
    public static final long DURATION_TEMP_VIRUS_LONG = 4000;
    public static final long DURATION_TEST = 3 * 1000;

    private long lastEvent = 0;
    private long lastTest = 0;
    private long intervalDuration = DURATION_LONG;

    public Throttler() {
    }

    public Throttler(long specialInterval) {
        intervalDuration = specialInterval;
    }

    /**
     * Returns true for a call made less than intervalDuration after the last accepted one.
     * Rejected calls leave lastEvent alone, so a steady stream still passes once per interval.
     */
    public boolean isEventTooFrequent() {
        // Zero means no call has been accepted yet, so the first call always passes.
        if (lastEvent == 0) {
            lastEvent = System.currentTimeMillis();
            return false;
        }
        if (System.currentTimeMillis() - lastEvent < intervalDuration) {
            return true;
        }
        lastEvent = System.currentTimeMillis();
        return false;
    }
    /**
     * Same rule as isEventTooFrequent, with its own timestamp. Test checks and event checks never
     * block each other, but they share one interval.
     */
    public boolean isTestFrequent() {
        if (lastTest == 0) {
            lastTest = System.currentTimeMillis();
            return false;
        }

        if (System.currentTimeMillis() - lastTest < intervalDuration) {
            return true;
        }
        lastTest = System.currentTimeMillis();
        return false;
    }

    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DurationDef {
    }

}
