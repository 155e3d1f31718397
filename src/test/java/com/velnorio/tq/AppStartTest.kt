package com.velnorio.tq

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.calvitro.cblibrary.activity.CBSplashActivity
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.velnorio.tq.ui.MainActivity
import com.velnorio.tq.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun consentGivenSplashOpensMainScreenWithItsTabs() {
        // Consent is stored before the splash is built, so the splash shows no dialog and starts
        // MainActivity at once.
        MmkvDefaultUtil.INSTANCES_MMKV.putBoolean(CBSplashActivity.KEY_AGREED, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // MainActivity is built from the intent the splash started, so it receives whatever the
        // splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Runs pending main-looper work before the tabs' custom views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.binding.mainContent.tabLayout
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabText).text.toString()
        }
        assertEquals(listOf("天气", "记录", "哈哈"), titles)
    }
}
