package com.tools.charge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargeFragmentTest {
    /**
     * commitNow so the fragment's view exists before any test runs.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = ChargeFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * scale 100 makes level a percentage. temperature is in tenths of a degree: 365 shows "36 ℃",
     * cut not rounded. status 2 charging, 3 discharging; health 2 good, 3 overheat, as in
     * BatteryManager.
     */
    private fun battery(level: Int, temperature: Int, status: Int, health: Int) {
        activity.sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("temperature", temperature).putExtra("status", status).putExtra("health", health)
        )
        // Runs the receiver before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id)

    /** Whether the battery is drawn filled at [fromTop] of its height. */
    private fun filledAt(fromTop: Float): Boolean {
        // Samples the middle column; NATIVE graphics mode makes the drawing real pixels.
        val view = fragment.requireView().findViewById<BatteryView>(R.id.battery_view)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A non-transparent pixel counts as filled.
        return Color.alpha(bitmap.getPixel(view.width / 2, (view.height * fromTop).toInt())) != 0
    }

    @Test
    fun chargingHealthyBatteryShowsItsValues() {
        battery(level = 90, temperature = 365, status = 2, health = 2)
        assertEquals("90%", text(R.id.tv_battery_num).text.toString())
        assertEquals("36 ℃", text(R.id.tv_temperature).text.toString())
        assertEquals("充电", text(R.id.tv_status).text.toString())
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.iv_battery_icon).visibility)
        assertEquals("健康", text(R.id.tv_health).text.toString())
        assertEquals(Color.parseColor("#229E48"), text(R.id.tv_health).currentTextColor)
        // At level 90 the fill reaches 0.3 from the top.
        assertEquals(true, filledAt(0.3f))
    }

    @Test
    fun dischargingOverheatedBatteryShowsItsValues() {
        battery(level = 10, temperature = 480, status = 3, health = 3)
        assertEquals("10%", text(R.id.tv_battery_num).text.toString())
        assertEquals("48 ℃", text(R.id.tv_temperature).text.toString())
        assertEquals("放电", text(R.id.tv_status).text.toString())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.iv_battery_icon).visibility)
        assertEquals("超负荷", text(R.id.tv_health).text.toString())
        assertEquals(Color.parseColor("#D0331B"), text(R.id.tv_health).currentTextColor)
        // The fill rises from the bottom: at level 10 only near the bottom is filled.
        assertEquals(false, filledAt(0.3f))
        assertEquals(true, filledAt(0.9f))
    }

    @Test
    fun removedFragmentNoLongerListens() {
        battery(level = 50, temperature = 300, status = 3, health = 2)
        // Kept from before removal, so the view can still be read after it.
        val number = text(R.id.tv_battery_num)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        battery(level = 20, temperature = 300, status = 3, health = 2)
        // Still 50%: the removed fragment no longer receives the broadcast.
        assertEquals("50%", number.text.toString())
    }
}
