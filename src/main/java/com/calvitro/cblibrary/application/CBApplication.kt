package com.calvitro.cblibrary.application

/**
 * Base application of apps built on this library: remembers the running instance and, in the
 * main process, runs the app's ad, pager and ad-click set-up hooks.
 */
abstract class CBApplication : MultiprocessApplication() {

    abstract fun initAds()

    abstract fun initPager()

    abstract fun debugEnable(): Boolean

    abstract fun initAdClick()

    abstract fun versionName(): String

    override fun onCreate() {
        // Set before super.onCreate, so the hooks run from onMainProcessInitialise can already
        // call instance(), as MmkvDefaultUtil does.
        app = this
        super.onCreate()
    }

    /**
     * Runs ads, then pager, then ad clicks. Other processes never run these hooks.
     */
    override fun onMainProcessInitialise(wakeType: WakeType) {
        initAds()
        initPager()
        initAdClick()
    }

    companion object {
        private lateinit var app: CBApplication

        /** The running application; set as soon as it is created. */
        @JvmStatic
        fun instance(): CBApplication = app
    }
}
