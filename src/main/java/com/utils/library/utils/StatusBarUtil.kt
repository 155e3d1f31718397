package com.utils.library.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /**
     * Paints the status bar [color]; [alpha] (0 to 255) darkens it, 0 leaving the colour as is.
     */
    @JvmStatic
    fun setColor(activity: Activity, color: Int, alpha: Int) {
        val window = activity.window
        // Without this flag statusBarColor has no effect; a translucent status bar also ignores
        // it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // alpha 51 gives a = 0.8, so red 200 becomes 160. The colour's own alpha is dropped: the
        // bar is always opaque.
        val a = 1 - alpha / 255f
        window.statusBarColor = Color.argb(
            255, (Color.red(color) * a).toInt(), (Color.green(color) * a).toInt(), (Color.blue(color) * a).toInt()
        )
    }

    /** Dark status bar text and icons, for light bar colours. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        // OR keeps the flags already set.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
