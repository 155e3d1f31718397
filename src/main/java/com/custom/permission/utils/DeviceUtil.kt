package com.custom.permission.utils

import android.os.Build

/**
 * The manufacturer name is compared without regard to case.
 */
object DeviceUtil {
    /** Xiaomi's system guards background pop-ups with an app op of its own. */
    @JvmStatic
    fun isOpsManufacturer(): Boolean = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
}
