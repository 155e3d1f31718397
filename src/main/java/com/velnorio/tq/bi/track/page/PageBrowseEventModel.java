package com.velnorio.tq.bi.track.page;

/**
 * @desc 页面浏览和点击的事件
 */
public class PageBrowseEventModel {

    /**
     * All three start null; accessors drop the m prefix, unlike getmElementSource in
     * PageEventModel.
     */
    private String mElementSource;
    private String mElementName;
    private String mElementDetail;

    public String getElementSource() {
        return mElementSource;
    }
    public void setElementSource(String mElementSource) {
        this.mElementSource = mElementSource;
    }

    public String getElementName() {
        return mElementName;
    }
    public void setElementName(String mElementName) {
        this.mElementName = mElementName;
    }

    /**
     * Free text; nothing limits its length or content.
     */
    public String getElementDetail() {
        return mElementDetail;
    }
    public void setElementDetail(String mElementDetail) {
        this.mElementDetail = mElementDetail;
    }

}
