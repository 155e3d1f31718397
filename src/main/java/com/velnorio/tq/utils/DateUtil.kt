package com.velnorio.tq.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val DATE_FORMAT = "yyyy-MM-dd"

/** These millis as a date such as "2026-03-15". */
fun Long.toDateStrYYMMDD(): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(this))

/** Day of the week of [millis]: Monday 1 … Saturday 6, Sunday 0. */
fun getCurWeek(millis: Long = System.currentTimeMillis()): Int =
    calendarAt(millis).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY

/** The date [offsetDays] days after [millis] (before it when negative), as "yyyy-MM-dd". */
fun getNumberDate(offsetDays: Int, millis: Long = System.currentTimeMillis()): String {
    val calendar = calendarAt(millis)
    // Rolls over months and years: offset 1 on a month's last day gives the next month's first
    // day.
    calendar.add(Calendar.DAY_OF_MONTH, offsetDays)
    return calendar.timeInMillis.toDateStrYYMMDD()
}

private fun calendarAt(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
