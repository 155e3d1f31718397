package com.velnorio.tq.bi.track.page;

/**
 * @desc 页面点击事件类型枚举
 */
public enum  PageClickType {
    APP_WARNING("app_warning"),
    APP_CLICK("app_click_name");

    /**
     * Final, so each constant's name is fixed; APP_CLICK gives app_click_name.
     */
    private final String mEventName;

    PageClickType(String eventName) {
        this.mEventName = eventName;
    }

    public String getEventName() {
        return mEventName;
    }
}
