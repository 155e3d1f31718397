package com.velnorio.tq.ui

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.google.android.material.tabs.TabLayout
import com.velnorio.tq.R
import com.velnorio.tq.model.viewmodel.main.MainActViewModel
import com.velnorio.tq.service.NotificationCleanListener
import com.velnorio.tq.ui.fragment.HahaFragment
import com.velnorio.tq.ui.fragment.LedgerFragment
import com.velnorio.tq.ui.fragment.MainFragment
import com.velnorio.tq.ui.fragment.SafetyFragment
import com.velnorio.tq.ui.fragment.VideoFragment
import com.velnorio.tq.utils.NotificationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Indexed by tab position, so tabs 0 to 2 use the tab3 to tab5 icons.
     */
    private val selectIcons = listOf(R.mipmap.tab3_select_icon, R.mipmap.tab4_select_icon, R.mipmap.tab5_select_icon)
    private val plainIcons = listOf(R.mipmap.tab3_unselect_icon, R.mipmap.tab4_unselect_icon, R.mipmap.tab5_unselect_icon)

    private fun assertTabs(main: MainActivity, tabs: TabLayout, selected: Int) {
        for (i in 0 until tabs.tabCount) {
            val view = tabs.getTabAt(i)!!.customView!!
            val icon = view.findViewById<ImageView>(R.id.tabIcon).drawable
            // createdFromResId tells which resource the drawable came from. The selected tab gets
            // its select icon and black text; the others get the plain icon and gray text.
            assertEquals("tab $i icon", (if (i == selected) selectIcons else plainIcons)[i], shadowOf(icon).createdFromResId)
            val colour = ContextCompat.getColor(main, if (i == selected) R.color.black_222222 else R.color.font_gray)
            assertEquals("tab $i text colour", colour, view.findViewById<TextView>(R.id.tabText).currentTextColor)
        }
    }

    @Test
    fun tabsShowTheirIconsAndSwitchPagesAndToolbar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = main.binding.mainContent
        assertTabs(main, content.tabLayout, 0)
        assertEquals(View.VISIBLE, content.mToolbar.visibility)

        // Selecting tab 1 moves the pager and hides the toolbar. Idling runs the pending page
        // switch.
        content.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, content.mainViewPager.currentItem)
        assertTabs(main, content.tabLayout, 1)
        assertEquals(View.GONE, content.mToolbar.visibility)

        content.tabLayout.getTabAt(0)!!.select()
        // No idling before this check: the toolbar shows again as soon as tab 0 is selected.
        assertEquals(View.VISIBLE, content.mToolbar.visibility)
        // Started here, the notification listener was toggled on.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            main.packageManager.getComponentEnabledSetting(ComponentName(main, NotificationCleanListener::class.java)))
    }

    @Test
    fun dailyResetRunsOncePerDay() {
        // Robolectric's framework clock starts in 1970; DateUtils.isToday reads it, the app's code
        // reads the real clock, as on a device where both agree.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val store = MmkvDefaultUtil.INSTANCES_MMKV
        // One day back, so both stored times fall before today and the reset runs.
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        store.putLong("SP_FIRST_TODAY", yesterday)
        store.putLong("SP_FIRST_NOTIFICATION", yesterday)
        MainActViewModel().firstInit()
        val today = store.getLong("SP_FIRST_NOTIFICATION", 0)
        assertNotEquals(yesterday, today)

        // 1L marks the value. The first call already ran today's reset, so the second leaves it
        // alone.
        store.putLong("SP_FIRST_NOTIFICATION", 1L)
        MainActViewModel().firstInit()
        assertEquals(1L, store.getLong("SP_FIRST_NOTIFICATION", 0))
    }

    @Test
    fun whiteListIsSeededOnFirstStartOnly() {
        // A bare FragmentActivity is enough as a context here.
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NotificationUtil.initWhiteList(main)
        assertEquals(true, NotificationUtil.whiteList(main, "com.tencent.mm"))
        // A saved list is kept by initWhiteList instead of the defaults, so the default entry no
        // longer matches.
        MmkvDefaultUtil.INSTANCES_MMKV.putString("SP_NOTIFICATION_WHITE_LIST", "[\"com.example.kept\"]")
        NotificationUtil.initWhiteList(main)
        assertEquals(false, NotificationUtil.whiteList(main, "com.tencent.mm"))
        assertEquals(true, NotificationUtil.whiteList(main, "com.example.kept"))
    }

    @Test
    fun fivePageSetBuildsAndNewsAndVideoShowTheirLayouts() {
        // Five pages in this order. Only the first two are attached, and each must have an
        // adsLayout.
        val pages = MainActViewModel().initNewsVideoViewPager()
        assertEquals(listOf(MainFragment::class.java, VideoFragment::class.java, HahaFragment::class.java,
            SafetyFragment::class.java, LedgerFragment::class.java), pages.map { it.javaClass })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (page in pages.take(2)) {
            // commitNow makes the view exist before requireView is called.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            assertNotNull(page.requireView().findViewById<View>(R.id.adsLayout))
        }
    }
}
