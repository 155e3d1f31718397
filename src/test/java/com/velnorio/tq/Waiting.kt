package com.velnorio.tq

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, for results that come back from other threads
 * (Room's IO dispatcher, the service calls).
 */
fun waitUntil(condition: () -> Boolean) {
    // Gives up with "timed out" after 15 seconds. The looper is idled before every check, so
    // callbacks posted meanwhile run first.
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // A short sleep lets the other threads make progress between checks.
        Thread.sleep(20)
    }
}
