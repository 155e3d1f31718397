package com.velnorio.tq.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import org.robolectric.RuntimeEnvironment
import com.calvitro.cblibrary.activity.CBSplashActivity
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.velnorio.tq.MainApplication
import com.velnorio.tq.R
import com.velnorio.tq.utils.PolicyUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashConsentTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    private fun consentDialog(): AlertDialog {
        // The dialog comes from posted work, so the looper is idled before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun setChannel(channel: String) {
        // Writes CHANNEL into the app's own meta-data, which the policy URLs read. The value stays
        // for the rest of the test.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("CHANNEL", channel)
    }

    @Test
    fun agreeingOpensMainAndIsRemembered() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = consentDialog()
        assertEquals(app.getString(R.string.splash_permission_text),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing is started until the user answers.
        assertNull(shadowOf(splash).nextStartedActivity)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(MmkvDefaultUtil.INSTANCES_MMKV.getBoolean(CBSplashActivity.KEY_AGREED, false))

        // Clears the recorded dialog, so the null check below sees only what the second splash
        // shows.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Consent is remembered: no dialog, and MainActivity starts at once.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingClosesAndAsksAgainNextTime() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Disagreeing finishes the splash, starts nothing and leaves KEY_AGREED false.
        consentDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(MmkvDefaultUtil.INSTANCES_MMKV.getBoolean(CBSplashActivity.KEY_AGREED, false))

        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(consentDialog().isShowing)
    }

    @Test
    fun consentLinksOpenTheChannelsPolicyPages() {
        // Each channel value maps to a path segment of the same name, and each round builds a new
        // splash.
        for ((channel, page) in listOf("default" to "default", "huawei" to "huawei")) {
            setChannel(channel)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val message = consentDialog().findViewById<TextView>(android.R.id.message)!!
            // Exactly two links in text order: the user agreement first, then the privacy policy.
            val spans = (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            assertEquals(2, spans.size)
            val (user, privacy) = spans.map {
                // Each click starts an activity, and nextStartedActivity takes it off the queue,
                // so every step sees only its own intent.
                it.onClick(message)
                shadowOf(splash).nextStartedActivity
            }
            assertEquals(CbWebViewActivity::class.java.name, user.component!!.className)
            assertEquals("https://policy.example/terms/$page/user.html", user.getStringExtra(CbWebViewActivity.EXTRA_URL))
            assertEquals("用户协议", user.getStringExtra(CbWebViewActivity.EXTRA_TITLE))
            assertEquals("https://policy.example/terms/$page/privacypolicy.html", privacy.getStringExtra(CbWebViewActivity.EXTRA_URL))
        }
    }

    @Test
    fun policyUtilPicksTheHuaweiPagesOnlyForThatChannel() {
        // With no channel set, the default pages are used.
        assertEquals("https://policy.example/terms/default/rights.html", PolicyUtil.getRight(app))
        // Case matters: the capitalised value still gives the default pages; only the lower-case
        // one switches the path.
        setChannel("Huawei")
        assertEquals("https://policy.example/terms/default/privacypolicy.html", PolicyUtil.getPrivacy(app))
        setChannel("huawei")
        assertEquals("https://policy.example/terms/huawei/rights.html", PolicyUtil.getRight(app))
        assertEquals("https://policy.example/terms/huawei/user.html", PolicyUtil.getUser(app))
    }

    @Test
    fun drawerItemOpensPolicyPageInWebView() {
        MmkvDefaultUtil.INSTANCES_MMKV.putBoolean(CBSplashActivity.KEY_AGREED, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainContent.toolbarBack.performClick()
        // The drawer slides open as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Sixty frames of 16 ms, about one second, are drawn one by one so the drawer animation
        // advances to open.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            main.window.decorView.draw(frame)
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        main.binding.navHeaderMain.navRights.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(PolicyUtil.getRight(main), intent.getStringExtra(CbWebViewActivity.EXTRA_URL))

        val web = Robolectric.buildActivity(CbWebViewActivity::class.java, intent).setup().get()
        assertEquals("权益服务协议", web.title)
        val webView = web.findViewById<WebView>(R.id.web_view)
        assertEquals(PolicyUtil.getRight(main), shadowOf(webView).lastLoadedUrl)
        // False means links inside the page load in the same WebView instead of being handed
        // elsewhere.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://policy.example/next.html"))
    }
}
