package com.tools.weather

import android.widget.TextView
import com.velnorio.tq.R
import com.velnorio.tq.waitUntil
import com.velnorio.tq.StandInService
import com.velnorio.tq.ui.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {


    @Test
    fun showsTheCitysWeatherAndRetriesAfterAFailure() {
        // Stopped first so the first load fails.
        StandInService.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Exactly one WeatherFragment must be among the activity's fragments.
        val weather = main.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().single().requireView()
        val status = weather.findViewById<TextView>(R.id.tv_weather_status)
        // Loading is asynchronous, so the test waits instead of idling once.
        waitUntil { status.text == main.getString(R.string.weather_failed) }
        assertEquals("", weather.findViewById<TextView>(R.id.tv_weather_temperature).text.toString())

        StandInService.start()
        // A click on the status retries.
        status.performClick()
        // Columns are city, temperature, condition, tab-separated.
        val beijing = File("stubs/service/weather.tsv").readLines().first { it.startsWith("北京\t") }.split("\t")
        waitUntil { weather.findViewById<TextView>(R.id.tv_weather_condition).text.isNotEmpty() }
        assertEquals(beijing[0], weather.findViewById<TextView>(R.id.tv_weather_city).text.toString())
        assertEquals(beijing[1] + "℃", weather.findViewById<TextView>(R.id.tv_weather_temperature).text.toString())
        assertEquals(beijing[2], weather.findViewById<TextView>(R.id.tv_weather_condition).text.toString())
        assertEquals("", status.text.toString())
    }

    companion object {
        @AfterClass
        @JvmStatic
        fun stopService() = StandInService.stop()
    }
}
