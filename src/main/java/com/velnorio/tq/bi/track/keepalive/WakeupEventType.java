package com.velnorio.tq.bi.track.keepalive;

/**
 * Separate from EventType; its only constant maps to wakeup_app.
 */
public enum  WakeupEventType {
    //app之间相互唤醒
    WAKEUP_APP("wakeup_app");

    private String eventName;

    WakeupEventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
