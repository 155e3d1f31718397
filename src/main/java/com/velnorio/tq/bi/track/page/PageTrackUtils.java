package com.velnorio.tq.bi.track.page;

import android.app.Activity;
import android.content.Context;

/**
 * Static entry points only; both accept null arguments since neither reads them.
 */
public class PageTrackUtils {

    /**
     * 按钮点击打点，目前不做任何处理
     *
     * @param activity
     * @param elementName
     * @param ele_detail
     */
    public static void trackElement(Activity activity, String elementName, String ele_detail) {
    }

    //页面打点，目前不做任何处理
    public static void trackPage(Context context, String pageName) {
    }
}
