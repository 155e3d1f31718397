package com.velnorio.tq.ui.fragment

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.permission.StormPermission
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.velnorio.tq.R
import com.velnorio.tq.adapter.SafeEntryAdapter
import com.velnorio.tq.service.NotificationCleanListener
import com.velnorio.tq.ui.wallpaper.LiveWallPaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import com.velnorio.tq.ui.wallpaper.setLiveWallpaper
import com.velnorio.tq.ui.wallpaper.HostWallpaperManager
import org.robolectric.annotation.Config

/**
 * Checks that the safety list has one row per missing permission below a header row, and that each
 * row's tap opens the matching settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostWallpaperManager::class], qualifiers = "w360dp-h900dp")
class SafetyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: ActivityController<FragmentActivity>
    private lateinit var safety: SafetyFragment

    @Before
    fun nothingGrantedYet() {
        // Clears the live wallpaper and the shared wallpaper manager that a previous test left
        // behind.
        HostWallpaperManager.reset()
        // androidx keeps the last listener list it read while the setting is unset.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
    }

    private fun open() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        safety = SafetyFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, safety).commitNow()
        // Runs the work posted during start-up, so the list is filled before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(): List<String?> {
        val adapter = safety.requireView().findViewById<CRecyclerViewLayout>(R.id.recyclerView).adapter as SafeEntryAdapter
        // A row's text is its itemTitle, or its safeTitle when itemTitle is null.
        return (0 until adapter.itemCount).map { adapter.getItem(it).itemTitle ?: adapter.getItem(it).safeTitle }
    }

    private fun tap(title: String) {
        val list = safety.requireView().findViewById<CRecyclerViewLayout>(R.id.recyclerView)
        // Throws if the title is not listed (indexOf gives -1) or if its row has no laid-out view.
        list.layoutManager!!.findViewByPosition(rows().indexOf(title))!!.performClick()
    }

    private fun resume() {
        // Pausing and then resuming runs the fragment's resume again, so it checks the permissions
        // afresh.
        host.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Grants everything the list checks except drawing over other apps, which each test sets for
     * itself.
     */
    private fun grantAllButOverlay() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ops = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationCleanListener::class.java).flattenToString())
        setLiveWallpaper(ComponentName(app, LiveWallPaperService::class.java))
    }

    @Test
    fun listsWhatIsMissingAndPraisesWhenNothingIs() {
        // This is set before open(), because the list is first built while the fragment starts.
        ShadowSettings.setCanDrawOverlays(false)
        open()
        val missing = rows()
        assertEquals("建议修复", missing[0])
        assertTrue(missing.containsAll(listOf("图片存储失效", "风险拦截失效", "通知栏清理失效", "桌面保护失效")))
        // The count leaves out the header row: a header plus 4 rows shows "4".
        assertEquals((missing.size - 1).toString(), safety.requireView().findViewById<TextView>(R.id.risk_count_text).text.toString())

        grantAllButOverlay()
        ShadowSettings.setCanDrawOverlays(true)
        resume()
        // With everything granted, even the header row is gone.
        assertEquals(emptyList<String>(), rows())
        assertEquals(View.VISIBLE, safety.requireView().findViewById<View>(R.id.riskZanIcon).visibility)
        assertEquals(View.GONE, safety.requireView().findViewById<View>(R.id.risk_count_text).visibility)
        assertEquals(app.getString(R.string.permission_great),
            safety.requireView().findViewById<TextView>(R.id.riskRemind).text.toString())
    }

    @Test
    fun refusedTapPersuadesAndGrantedTapLeavesTheList() {
        grantAllButOverlay()
        // Only storage and drawing over other apps are missing after this.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(false)
        open()
        val activity = host.get()

        tap("图片存储失效")
        val storage = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, storage.intent.action)
        // Result code 0 is RESULT_CANCELED, and storage is still denied, so the persuade dialog
        // has to appear.
        shadowOf(activity).receiveResult(storage.intent, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        val persuade = activity.supportFragmentManager.findFragmentByTag(StormPermission.PERSUADE_TAG)
        assertTrue(persuade is DynamicDialogFragment)

        tap("风险拦截失效")
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        // The grant comes before the result, so the check made on return already sees it.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(overlay.intent, 0, null)
        resume()
        assertEquals(listOf("建议修复", "图片存储失效"), rows())
    }

    @Test
    fun specialKeysOpenTheirSettingsScreens() {
        val ops = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED leaves usage access missing, so its row is listed; the listener setting was
        // emptied in @Before.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        open()
        tap("应用安全防护失效")
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(host.get()).nextStartedActivityForResult.intent.action)
        tap("通知栏清理失效")
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(host.get()).nextStartedActivityForResult.intent.action)
    }
}
