package com.velnorio.tq.model.viewmodel.main

import android.content.Context
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.velnorio.tq.db.room.dao.DayMoney
import com.velnorio.tq.db.room.dao.DayMoneyDao
import com.velnorio.tq.db.room.database.Injection
import com.velnorio.tq.utils.toDateStrYYMMDD
import com.utils.library.viewmodel.AbstractViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LedgerViewModel : AbstractViewModel() {
    private lateinit var context: Context

    /**
     * Reads context on first access, so initContext must run before any DAO call, or the lateinit
     * access throws.
     */
    private val dayDao: DayMoneyDao by lazy {
        Injection.provideDayDataSource(context)
    }

    fun initContext(context: Context) {
        this.context = context
    }

    suspend fun getListDayMoneyOnMoney(
        timeStr: String,
        count: Double?
    ): MutableList<DayMoney> {
        return withContext(Dispatchers.IO) {
            return@withContext dayDao.loadDayByTimeStr(timeStr).toMutableList().apply {
                // With no rows for timeStr, no header is added and the empty list is returned.
                if (isNotEmpty()) {
                    // part of the time string after the first "-"
                    val monthDay = (timeStr.indexOf("-") + 1).let { i ->
                        timeStr.substring(i, timeStr.length)
                    }
                    // Header row at index 0, marked by total_title, borrowing timeDay from the first
                    // loaded row and carrying the total passed in as count.
                    this.add(
                        0, DayMoney(
                            timeDay = this[0].timeDay,
                            timeDate = monthDay,
                            outlay = count ?: 0.00,
                            total_title = true
                        )
                    )
                }
            }
        }
    }

    suspend fun deleteDataBase() {
        withContext(Dispatchers.IO) {
            // The first call in a new month clears both the stored total and all rows; later calls
            // in the same month, as when the screen opens again, do nothing.
            val month = System.currentTimeMillis().toDateStrYYMMDD().substring(0, 7)
            if (MmkvDefaultUtil.INSTANCES_MMKV.getString("OUT_MONTH_KEY", month) != month) {
                MmkvDefaultUtil.INSTANCES_MMKV.putDouble("OUT_TOTAL_KEY", 0.0)
                dayDao.deleteAll()
            }
            MmkvDefaultUtil.INSTANCES_MMKV.putString("OUT_MONTH_KEY", month)
        }
    }


    suspend fun getDayOutLayCountOnDay(timeStr: String): Double {
        return withContext(Dispatchers.IO) {
            val dayOutLayCountOnDay = dayDao.getDayOutLayCountOnDay(timeStr)
            // A null sum, as when nothing matches, is reported as 0.0.
            dayOutLayCountOnDay ?: 0.0
        }
    }

    fun numberDayToStringDay(weekDay: Int): String {
        // Any value outside 1..6, including 0 or 7, maps to "天".
        return when (weekDay) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            else -> "天"
        }
    }


    suspend fun insertOutDayMoney(dayMoney: DayMoney) {
        withContext(Dispatchers.IO) {
            dayDao.insertAll(dayMoney)
        }
    }

    suspend fun getAllOutDayMoney(): Double {
        return withContext(Dispatchers.IO) {
            val dayOutLayCount = dayDao.getDayOutLayCount()
            dayOutLayCount ?: 0.0
        }
    }
}
