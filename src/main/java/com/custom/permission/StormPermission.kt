package com.custom.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.custom.permission.action.PermissionAction
import com.custom.permission.action.PersuadeAction
import com.custom.permission.option.PermissionRationaleOption
import com.custom.permission.utils.PermissionUtil
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for permissions: runtime permissions through the system dialog, or one of the special keys
 * ([LOCK_SCREEN], [STORAGE], [USAGE_ACCESS_SETTINGS], [OVERLAY], [NOTIFICATION_LISTENER], [OPS])
 * by opening its system settings screen. When the user comes back, onGranted or onDenied runs;
 * after a refusal the persuade dialog shows, and with the persuade page on, the app's settings
 * page opens.
 */
class StormPermission private constructor(private val activity: FragmentActivity) {
    /**
     * Keeps the order of the calls, duplicates included.
     */
    private val permissions = mutableListOf<String>()
    private var rationaleOption = PermissionRationaleOption.NONE
    /**
     * Both the persuade page and the persuade dialog are on unless turned off.
     */
    private var persuadePage = true
    private var persuadeDialog = true
    private var customPersuade: PersuadeAction<List<String>>? = null
    private var granted: PermissionAction<List<String>>? = null
    private var denied: PermissionAction<List<String>>? = null

    fun permission(vararg permission: String) = apply { permissions.addAll(permission) }

    fun rationaleOption(option: PermissionRationaleOption) = apply { rationaleOption = option }

    fun withPersuadePage(show: Boolean) = apply { persuadePage = show }

    fun withPersuadeDialog(show: Boolean) = apply { persuadeDialog = show }

    fun withCustomPersuadeDialog(action: PersuadeAction<List<String>>) = apply { customPersuade = action }

    fun onGranted(permissionAction: PermissionAction<List<String>>) = apply { granted = permissionAction }

    fun onDenied(permissionAction: PermissionAction<List<String>>) = apply { denied = permissionAction }

    fun request() {
        // When any special key is present, this request handles only the special keys.
        val special = permissions.filter { it in SPECIAL_KEYS }
        val runtime = permissions.filter { it !in SPECIAL_KEYS }
        when {
            // The first special key chooses the settings screen. On return, every special key in
            // the request is checked again.
            special.isNotEmpty() -> ask(special, ActivityResultContracts.StartActivityForResult()) { settingsIntent(it.first()) }
            runtime.isNotEmpty() -> ask(runtime, ActivityResultContracts.RequestMultiplePermissions()) { it.toTypedArray() }
            else -> granted?.onAction(emptyList())
        }
    }

    /** Launches [contract] for the missing ones of [asked]; the answer is read again on return. */
    private fun <I> ask(asked: List<String>, contract: ActivityResultContract<I, *>, input: (List<String>) -> I) {
        // Already granted entries are not asked again. If all are granted, onGranted gets the full
        // asked list and nothing is launched.
        val missing = asked.filter { !isGranted(activity, it) }
        if (missing.isEmpty()) {
            granted?.onAction(asked)
            return
        }
        // Registry keys must be unique, so each request gets a new key and overlapping requests
        // never share a callback.
        val key = "storm_permission_" + NEXT_KEY.incrementAndGet()
        // lateinit lets the callback unregister its own launcher.
        lateinit var launcher: ActivityResultLauncher<I>
        // Registering straight with the registry works at any lifecycle state, but it is not tied
        // to a lifecycle, so the callback has to unregister by hand.
        launcher = activity.activityResultRegistry.register(key, contract) {
            launcher.unregister()
            // The returned result is ignored and every grant is read again, because settings
            // screens return no answer.
            finish(asked.filter { !isGranted(activity, it) }, asked)
        }
        launcher.launch(input(missing))
    }

    /**
     * On a refusal, onDenied runs first. Then the persuade dialog and the settings page may both
     * follow.
     */
    private fun finish(refused: List<String>, asked: List<String>) {
        if (refused.isEmpty()) {
            granted?.onAction(asked)
            return
        }
        denied?.onAction(refused)
        if (persuadeDialog) {
            // Shown only when a custom persuade action is set and it returns a dialog.
            customPersuade?.showPersuade(refused)?.show(activity.supportFragmentManager, PERSUADE_TAG)
        }
        if (persuadePage) {
            activity.startActivity(appSettingsIntent(activity))
        }
    }

    private fun settingsIntent(key: String): Intent = when (key) {
        USAGE_ACCESS_SETTINGS -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // The package uri opens the overlay switch for this app directly.
        OVERLAY -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        NOTIFICATION_LISTENER -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        // The lock-screen, storage and background pop-up switches sit on the app's own page.
        else -> appSettingsIntent(activity)
    }

    companion object {
        const val LOCK_SCREEN = "LOCK_SCREEN"
        const val STORAGE = "STORAGE"
        const val USAGE_ACCESS_SETTINGS = "USAGE_ACCESS_SETTINGS"
        const val OVERLAY = "OVERLAY"
        const val NOTIFICATION_LISTENER = "NOTIFICATION_LISTENER"
        const val OPS = "OPS"
        const val PERSUADE_TAG = "storm_persuade"
        private val SPECIAL_KEYS = setOf(LOCK_SCREEN, STORAGE, USAGE_ACCESS_SETTINGS, OVERLAY, NOTIFICATION_LISTENER, OPS)
        private val NEXT_KEY = AtomicInteger()

        @JvmStatic
        fun with(activity: FragmentActivity) = StormPermission(activity)

        /** The app's own page in the system settings. */
        internal fun appSettingsIntent(context: Context) =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))

        /**
         * Special keys use their own checks; anything else is treated as a runtime permission.
         */
        private fun isGranted(context: Context, permission: String): Boolean = when (permission) {
            LOCK_SCREEN -> PermissionUtil.canShowLockView(context)
            // STORAGE needs both read and write.
            STORAGE -> isGranted(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) &&
                isGranted(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            USAGE_ACCESS_SETTINGS -> PermissionUtil.isUsageStatsEnable(context)
            OVERLAY -> PermissionUtil.isOverlayEnable(context)
            NOTIFICATION_LISTENER -> PermissionUtil.isNotificationServiceEnable(context)
            OPS -> PermissionUtil.isOpsEnabled(context)
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
