package com.velnorio.tq.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnorio.tq.R
import com.velnorio.tq.waitUntil
import com.velnorio.tq.StandInService
import com.velnorio.tq.ui.MainActivity
import com.velnorio.tq.widget.dialog.FontSelectDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HahaFragmentTest {
    private val jokes = File("stubs/service/jokes.txt").readLines().filter { it.isNotBlank() }

    private fun openJokesTab(): HahaFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 holds the jokes page.
        main.binding.mainContent.tabLayout.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<HahaFragment>().single()
    }


    private fun HahaFragment.list() = requireView().findViewById<RecyclerView>(R.id.haha_lrv)
    private fun HahaFragment.noWifi() = requireView().findViewById<View>(R.id.no_wifi)

    @Test
    fun jokesListWhenServiceIsUpAndRetryAfterItComesBack() {
        // The service is stopped first, so the load fails and the no-network view appears.
        StandInService.stop()
        val haha = openJokesTab()
        waitUntil { haha.noWifi().visibility == View.VISIBLE }
        assertEquals(View.GONE, haha.list().visibility)

        StandInService.start()
        haha.requireView().findViewById<View>(R.id.retry).performClick()
        // One load brings 10 items.
        waitUntil { haha.list().adapter!!.itemCount == 10 }
        assertEquals(View.GONE, haha.noWifi().visibility)
        // The list needs a size and a layout pass before view holders exist for its positions.
        haha.list().layout(0, 0, 320, 2000)
        val first = haha.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.content)
        assertEquals(jokes[0], first.text.toString())
    }

    @Test
    fun fontDialogSnapsAndSetsTheListsTextSize() {
        StandInService.start()
        val haha = openJokesTab()
        waitUntil { haha.list().adapter!!.itemCount > 0 }
        haha.requireView().findViewById<View>(R.id.txt_setting_font).performClick()
        val dialog = ShadowDialog.getLatestDialog() as FontSelectDialog
        val bar = dialog.findViewById<SeekBar>(R.id.progress)!!
        // Released progress snaps to the nearest of 0, 50 and 100: 20 goes to 0 (14 sp), 25 to 50
        // (16 sp) and 80 to 100 (20 sp).
        for ((released, snapped, size) in listOf(Triple(20, 0, 14f), Triple(25, 50, 16f), Triple(80, 100, 20f))) {
            bar.progress = released
            // Setting progress fires no touch callbacks, so the release is signalled directly.
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
            assertEquals(snapped, bar.progress)
            shadowOf(Looper.getMainLooper()).idle()
            haha.list().measure(0, 0)
            haha.list().layout(0, 0, 320, 2000)
            val row = haha.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.content)
            // textSize is in pixels: sp times scaledDensity, e.g. 16 sp at 2.0 is 32 px.
            assertEquals(size * row.resources.displayMetrics.scaledDensity, row.textSize, 0.01f)
        }
    }

    companion object {
        /**
         * The service process is shared by the tests and stopped once after the class.
         */
        @AfterClass
        @JvmStatic
        fun stopService() = StandInService.stop()
    }
}
