package com.velnorio.tq.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateUtilTest {
    /**
     * The month is given 1-based and Calendar wants it 0-based. Noon keeps the instant well away
     * from midnight, and clear() zeroes seconds and millis.
     */
    private fun millis(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0) }.timeInMillis

    @Test
    fun weekDaysRunMondayOneToSundayZero() {
        assertEquals(0, getCurWeek(millis(2026, 12, 13))) // a Sunday
        assertEquals(1, getCurWeek(millis(2026, 12, 14)))
        assertEquals(6, getCurWeek(millis(2026, 12, 19)))
    }

    @Test
    fun datesCrossMonthAndYearEnds() {
        assertEquals("2026-03-05", millis(2026, 3, 5).toDateStrYYMMDD())
        // 2024 is a leap year, so the day before March 1 is February 29.
        assertEquals("2024-02-29", getNumberDate(-1, millis(2024, 3, 1)))
        assertEquals("2026-02-28", getNumberDate(-1, millis(2026, 3, 1)))
        assertEquals("2027-01-01", getNumberDate(1, millis(2026, 12, 31)))
    }
}
