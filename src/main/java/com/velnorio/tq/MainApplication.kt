package com.velnorio.tq

import android.content.Context
import com.calvitro.cblibrary.application.CBApplication
import com.calvitro.cblibrary.application.MultiprocessApplication

class MainApplication : CBApplication() {

    /**
     * Left empty, so this app sets up no ads, pager or ad-click handling in these hooks.
     */
    override fun initAds() {

    }

    override fun initPager() {

    }

    override fun debugEnable(): Boolean {
        return false
    }

    override fun initAdClick() {

    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun versionName(): String {
        return "1.0.0"
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
    }

    override fun onMainProcessInitialise(wakeType: MultiprocessApplication.WakeType) {
        super.onMainProcessInitialise(wakeType)
    }

    companion object {

        @JvmStatic
        fun getInstance(): CBApplication {
            return CBApplication.instance()
        }
    }
}
