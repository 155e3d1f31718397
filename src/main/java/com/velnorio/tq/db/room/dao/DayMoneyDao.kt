package com.velnorio.tq.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DayMoneyDao {

    /**
     * The Flow re-emits the full list, newest first, whenever the table changes.
     */
    @Query("SELECT * FROM DayMoney order by time desc")
    fun getAll(): Flow<List<DayMoney>>

    /**
     * timeDate is compared as an exact string, so callers must use the stored format.
     */
    @Query("SELECT * FROM DayMoney where timeDate = :timeDate order by time desc")
    suspend fun loadDayByTimeStr(timeDate: String): List<DayMoney>

    @Query("DELETE FROM DayMoney")
    suspend fun deleteAll()

    /**
     * REPLACE overwrites any row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg dayMoney: DayMoney)

    @Update
    fun updateStatus(vararg dayMoney: DayMoney)

    /**
     * SUM over zero rows gives NULL, hence the nullable result.
     */
    @Query("SELECT  SUM(outlay) FROM DayMoney")
    suspend fun getDayOutLayCount(): Double?

    @Query("SELECT  SUM(outlay) FROM DayMoney where timeDate = :timeDate")
    suspend fun getDayOutLayCountOnDay(timeDate: String): Double?
}
