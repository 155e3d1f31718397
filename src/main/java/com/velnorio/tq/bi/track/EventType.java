package com.velnorio.tq.bi.track;

/**
 * @desc 事件名枚举
 */
public enum  EventType {

    //APP存活
    APP_ALIVE("app_alive"),
    //保活
    KEEP_ALIVE("keep_alive"),
    //页面点击浏览
    PAGE_BROWSE("page_browse"),
    //Bugly升级
    BUGLY_UPGRADE ("bugly_upgrade"),
    //阿里推送
    PUSH_ALI("push_ali"),
    //用户操作系统内各模块的细分行为
    FUNCTION("function"),
    //点击事件
    CLICK_ACTION("app_click"),

    //页面事件
    PAGE_APP("page_app"),

    //子渠道
    SUB_CHANNEL("ab_channel");
    /**
     * Set once in the constructor and never reassigned.
     */
    private String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    /**
     * CLICK_ACTION yields app_click, unlike the app_click_name of PageClickType.APP_CLICK.
     */
    public String getEventName() {
        return eventName;
    }
}
