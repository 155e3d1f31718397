package com.velnorio.tq.utils.bus;

import androidx.core.util.Pair;

/**
 * Carries an int type tag and a two-value Pair payload. The constructor and setters store values
 * as given, with no check on the type or on a null pair.
 */
public class EventBusMessage<T1 , T2>{
    private int type;
    private Pair<T1 , T2> message;

    public EventBusMessage(int type , Pair<T1 , T2> message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Pair<T1 , T2> getMessage() {
        return message;
    }

    public void setMessage(Pair<T1 , T2> message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "EventBusMessage{" +
                "type=" + type +
                ", message=" + message +
                '}';
    }
}
