package com.custom.permission.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Reads whether the special permissions are in place.
 */
object PermissionUtil {
    // Xiaomi's own app ops: show on the lock screen, start activities from the background.
    private const val OP_SHOW_WHEN_LOCKED = 10020
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /** Elsewhere than on Xiaomi nothing keeps an app off the lock screen. */
    @JvmStatic
    fun canShowLockView(context: Context): Boolean =
        !DeviceUtil.isOpsManufacturer() || checkXiaomiOp(context, OP_SHOW_WHEN_LOCKED)

    /**
     * Elsewhere than on Xiaomi, background starts count as allowed.
     */
    @JvmStatic
    fun isOpsEnabled(context: Context): Boolean =
        !DeviceUtil.isOpsManufacturer() || checkXiaomiOp(context, OP_BACKGROUND_START_ACTIVITY)

    @JvmStatic
    fun isUsageStatsEnable(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts. MODE_DEFAULT, where the permission itself decides, reads as
        // off.
        @Suppress("DEPRECATION")
        val mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Enabled when this package is among the system's enabled notification listeners.
     */
    @JvmStatic
    fun isNotificationServiceEnable(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /**
     * Before API 23 the overlay permission is granted at install, so this reads as on.
     */
    @JvmStatic
    fun isOverlayEnable(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * Reached by reflection because the int-op overload is not public. Any failure, such as a
     * missing method or a security error, reads as not granted.
     */
    private fun checkXiaomiOp(context: Context, op: Int): Boolean = try {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val method = AppOpsManager::class.java.getMethod(
            "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
        )
        method.invoke(ops, op, Binder.getCallingUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        false
    }
}
