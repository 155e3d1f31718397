package com.velnorio.tq.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat

import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.velnorio.tq.model.entity.AppFileModel

import org.json.JSONArray

/**
 * Notification-listener helpers: checking and opening access, rebinding the listener, sorting
 * installed apps into allowed and blocked lists.
 */
object NotificationUtil {
    private const val SETTING_NOTIFICATION = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"

    @JvmStatic
    fun enableNotification(activity: Activity): Boolean{
        val pkgName: String = activity.packageName
        val flat = Settings.Secure.getString(activity.contentResolver, "enabled_notification_listeners")
        // The setting is absent (null) until any listener has been granted, which counts as not
        // enabled. This is a substring test on the raw setting value.
        return flat?.contains(pkgName) ?: false
    }

    fun open(context: Activity) {
        try {
            val intent = Intent(SETTING_NOTIFICATION)
            // Request code 5000; the result comes back to this activity's onActivityResult with
            // that code.
            context.startActivityForResult(intent, 5000)
        } catch (e: ActivityNotFoundException) {
            try {
                // Fallback when no activity handles the action: target the Settings notification
                // access screen by explicit component.
                val intent = Intent()
                intent.component = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                )
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings")
                context.startActivityForResult(intent, 5000)
            } catch (e: Exception) {
                // A failed fallback is only logged; the caller gets no signal that nothing opened.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun isNotificationListenerServiceEnabled(context: Context): Boolean {
        try {
            val packageNames = NotificationManagerCompat.getEnabledListenerPackages(context)
            return packageNames.contains(context.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while querying is reported as not enabled.
            return false
        }
    }

    @JvmStatic
    fun toggleNotificationListenerService(context: Context?, clz: Class<*>?) {
        try {
            if (context != null && clz != null) {
                // Disabling and then re-enabling the listener component makes the system drop and
                // rebind it. DONT_KILL_APP keeps this process alive across both changes. Null
                // arguments do nothing.
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, clz),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, clz),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getInstallList(context: Context): Pair<List<AppFileModel>, List<AppFileModel>> {
        val whiteLists = mutableListOf<AppFileModel>()
        val blackLists = mutableListOf<AppFileModel>()
        val manager = context.packageManager
        // GET_UNINSTALLED_PACKAGES also returns packages removed with their data kept.
        val packages = manager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)
        for (packageInfo in packages) {
            //过滤隐藏应用(系统应用等)
            val model = AppFileModel().apply {
                this.icon = packageInfo.applicationInfo.loadIcon(manager)
                this.name = packageInfo.applicationInfo.loadLabel(manager).toString()
                this.pkg = packageInfo.packageName
            }
            if (hideUI(packageInfo)) {
                //隐藏
                continue
            } else {
                // Allow-listed apps go first in the pair, unselected. Every other visible app goes
                // second, selected.
                if (whiteList(context, packageInfo.packageName)) {
                    model.select = false
                    whiteLists.add(model)
                } else {
                    model.select = true
                    blackLists.add(model)
                }
            }
        }
        return Pair(whiteLists, blackLists)
    }

    @JvmStatic
    fun initWhiteList(context: Context) {
        // Runs only while SP_FIRST is unset or true. The list is written before the flag, so an
        // interruption between the two repeats the seeding. Later edits are never overwritten.
        if (MmkvDefaultUtil.INSTANCES_MMKV.getBoolean("SP_FIRST", true)){
            val whiteList = JSONArray().apply {
                put("com.tencent.mm")
                put("com.tencent.mobileqq")
                put("com.android.providers.contacts")
                put("com.android.phone")
                put("com.google.android.apps.messaging")
                put("com.android.mms")
                put("com.android.settings")
                put("com.android.mms.service")
            }
            MmkvDefaultUtil.INSTANCES_MMKV.putString("SP_NOTIFICATION_WHITE_LIST", whiteList.toString())
            MmkvDefaultUtil.INSTANCES_MMKV.putBoolean("SP_FIRST", false)
        }
    }

    @JvmStatic
    fun whiteList(context: Context, packageName: String): Boolean {
        return try {
            val json = MmkvDefaultUtil.INSTANCES_MMKV.getString("SP_NOTIFICATION_WHITE_LIST", "")
            // An empty or unparsable stored list means no package is allow-listed.
            if (!TextUtils.isEmpty(json)) {
                val whiteList = JSONArray(json)
                if (whiteList.length() > 0) {
                    for (i in 0 until whiteList.length()) {
                        // Only string entries equal to packageName match.
                        if (whiteList[i] == packageName) {
                            return true
                        }
                    }
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }


    private fun hideUI(packageInfo: PackageInfo): Boolean {
        val pkg = packageInfo.packageName
        // "android" and com.qqhao.wifishare are always hidden. The default allow-list packages are
        // always shown, even when they are system apps. All others are hidden only if they are
        // system apps.
        return if ("android" == pkg || "com.qqhao.wifishare" == pkg) true
        else if ("com.tencent.mm" == pkg
            || "com.tencent.mobileqq" == pkg
            || "com.android.providers.contacts" == pkg
            || "com.android.phone" == pkg
            || "com.google.android.apps.messaging" == pkg
            || "com.android.mms" == pkg
            || "com.android.settings" == pkg
            || "com.android.mms.service" == pkg
        ) false
        else systemApp(packageInfo)
    }

    private fun systemApp(packageInfo: PackageInfo): Boolean {
        // True when the FLAG_SYSTEM bit is set in the application flags.
        return packageInfo.applicationInfo.flags.and(ApplicationInfo.FLAG_SYSTEM) != 0
    }
}
