package com.calvitro.cblibrary.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

/**
 * An application that may run in several processes: only the main process (the one named after
 * the package) is initialised, through [onMainProcessInitialise].
 */
abstract class MultiprocessApplication : Application() {

    /** How the main process came up. */
    enum class WakeType {
        /** Started by the system for one of the app's own components. */
        NORMAL
    }

    /**
     * Every process creates its own Application, so this runs once per process.
     */
    override fun onCreate() {
        super.onCreate()
        if (isMainProcess()) {
            // NORMAL is the only wake type ever passed.
            onMainProcessInitialise(WakeType.NORMAL)
        }
    }

    protected abstract fun onMainProcessInitialise(wakeType: WakeType)

    private fun isMainProcess(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The running process is matched by pid. If it has no entry, the name stays null.
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // No process list (as on some systems) counts as the main process.
        return name == null || name == packageName
    }
}
