package com.velnorio.tq.ui.wallpaper;

import android.content.Context;

public class UtilsSize {
    private UtilsSize() {
    }

    /**
     * Pixels from the current display metrics, read anew on each call.
     */
    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
