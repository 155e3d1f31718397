package com.velnorio.tq.db.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velnorio.tq.db.room.dao.DayMoney
import com.velnorio.tq.db.room.dao.DayMoneyDao

/**
 * Any column change to DayMoney needs a higher version, and no migration is registered.
 */
@Database(
    entities = [
        DayMoney::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dayMoneyDao(): DayMoneyDao

    companion object {
        private const val databaseName = "money.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The volatile read skips the lock once the instance is built. The second check inside the
         * lock stops two threads from each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }

        /**
         * Using applicationContext keeps the singleton from holding on to an Activity.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, databaseName
            )
                .build()
    }
}
