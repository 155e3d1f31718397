package com.velnorio.tq.model.entity;

import java.io.Serializable;

/**
 * A notification taken from the status bar, as stored by NotificationHelper.
 */
public class NotificationUIModel implements Serializable {
    /**
     * Fixed so that serialized instances keep loading as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Notification.icon: a resource id from the package pkg, not from this app.
     */
    private int icon;
    private String pkg;
    private String title;
    private String text;
    /**
     * Epoch millis, from the notification's postTime.
     */
    private long time;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
