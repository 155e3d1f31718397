package com.velnorio.tq.bi.track.model;

/**
 * Two nullable strings; accessors for mElementSource keep the m prefix, as in getmElementSource.
 */
public class PageEventModel {

    //页面名称
    private String pageName;
    private String mElementSource;
    public String getmElementSource() {
        return mElementSource;
    }

    public void setmElementSource(String mElementSource) {
        this.mElementSource = mElementSource;
    }


    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

}
