package com.velnorio.tq.db.room.database

import android.content.Context
import com.velnorio.tq.db.room.dao.DayMoneyDao

/**
 * Provides the [DayMoneyDao] backed by the shared [AppDatabase] instance.
 */
object Injection {

    /**
     * Every call returns a DAO from the same shared database instance.
     */
    fun provideDayDataSource(context: Context): DayMoneyDao {
        val database = AppDatabase.getInstance(context)
        return database.dayMoneyDao()
    }

}
