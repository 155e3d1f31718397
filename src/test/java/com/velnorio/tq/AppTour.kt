package com.velnorio.tq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velnorio.tq.ui.MainActivity
import com.velnorio.tq.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app started in its host as a user would meet it (README: "Start the app"): not part of the
 * normal test run. Prints what each screen shows and saves a picture of it under target/tour/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppTour {

    @Test
    fun tour() {
        StandInService.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // No consent is stored here, so the splash shows its dialog. The positive button agrees
        // and starts MainActivity.
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        println("== Splash: consent dialog")
        printTexts(consent.window!!.decorView)
        save(consent.window!!.decorView, "1-splash-consent")
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // MainActivity is built from the intent the splash started after the positive click.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val tabs = main.binding.mainContent.tabLayout
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            waitFor(main)
            val title = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tabText).text
            println("== MainActivity, tab $title (toolbar ${if (main.binding.mainContent.mToolbar.isShown) "shown" else "hidden"})")
            main.supportFragmentManager.fragments.filter { it.isResumed }.forEach { printTexts(it.requireView()) }
            save(main.window.decorView, "${i + 2}-main-tab-$i")
        }
        StandInService.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the pages' service calls come back. */
    private fun waitFor(activity: Activity) {
        // Real sleeps as well as idling, because replies arrive on other threads. Twenty rounds of
        // 100 ms give them about two seconds.
        repeat(20) {
            Thread.sleep(100)
            idle()
        }
        // A fresh layout pass gives views changed by the replies their sizes before they are
        // printed and drawn.
        activity.window.decorView.requestLayout()
        idle()
    }

    private fun printTexts(view: View, depth: Int = 0) {
        // Subtrees that are not VISIBLE are skipped, so only what a user would see is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ".repeat(depth) + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it), depth + 1) }
    }

    private fun save(view: View, name: String) {
        val root = view.rootView
        // A root that has not been laid out has no size, and createBitmap rejects a zero width or
        // height, so no picture is saved then.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so it resolves against the working directory of the test run.
        val file = File("target/tour/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${file.path})")
    }
}
