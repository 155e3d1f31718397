package com.calvitro.cblibrary.cache

import android.content.Context
import android.content.SharedPreferences
import com.calvitro.cblibrary.application.CBApplication

/**
 * The app's persistent key/value store. MMKV's native library can't load everywhere this app runs,
 * so it is kept in the running application's SharedPreferences; doubles are stored as their raw
 * long bits.
 */
class MmkvDefaultUtil private constructor() {

    /**
     * Looked up again on every access through CBApplication.instance(), so the store works only
     * after the application's onCreate has run.
     */
    private val prefs: SharedPreferences
        get() = CBApplication.instance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    /**
     * apply() updates memory at once and writes to disk in the background, so a read right after
     * sees the new value.
     */
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** 0.0 when nothing is stored under [key]. */
    fun getDouble(key: String): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0)) else 0.0

    /**
     * Raw bits keep the exact value, NaN payloads included. For example, 1.0 is stored as
     * 0x3FF0000000000000.
     */
    fun putDouble(key: String, value: Double) =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Falls back to defaultValue if the stored string comes back null.
     */
    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    companion object {
        private const val FILE_NAME = "mmkv_default"

        // The only instance; the constructor is private.
        val INSTANCES_MMKV = MmkvDefaultUtil()
    }
}
