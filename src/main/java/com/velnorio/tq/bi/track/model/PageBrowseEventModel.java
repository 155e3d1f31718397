package com.velnorio.tq.bi.track.model;

/**
 * @desc 页面浏览和点击的事件
 */
public class PageBrowseEventModel {

    //页面浏览名称
    private String pageBrowseName;

    /**
     * Same simple name as page.PageBrowseEventModel; imports decide which one is used.
     */
    public String getPageBrowseName() {
        return pageBrowseName;
    }

    public void setPageBrowseName(String pageBrowseName) {
        this.pageBrowseName = pageBrowseName;
    }

    @Override
    public String toString() {
        return "PageBrowseEventModel{" +
                "pageBrowseName='" + pageBrowseName + '\'' +
                '}';
    }



}
