package com.utils.library.utils

import android.util.Log

object CCLogUtils {
    /** Logs [msg] as an error, tagged with the simple name of [clazz]. */
    @JvmStatic
    fun e(clazz: Class<*>, msg: String) {
        Log.e(clazz.simpleName, msg)
    }
}
