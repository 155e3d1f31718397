package com.velnorio.tq

import java.io.File
import java.net.Socket

/**
 * Runs the jokes and weather stand-in (stubs/service/StandInServer.java) on the port of the
 * manifest's SERVICE_BASE_URL, as its own process, for tests that need it up or down.
 */
object StandInService {
    /**
     * Must match the port in the manifest's SERVICE_BASE_URL, or the app calls nothing.
     */
    const val PORT = 18765
    private var process: Process? = null

    init {
        // Ends the child process if the JVM exits without stop() being called.
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
    }

    fun start() {
        // A second start() while running does nothing, so tests may call it freely.
        if (process?.isAlive == true) return
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(java, "stubs/service/StandInServer.java", PORT.toString())
            .redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
        // Allows up to 60 seconds for the server to accept connections, and fails at once if the
        // process dies first.
        val deadline = System.currentTimeMillis() + 60_000
        while (!isUp()) {
            check(process!!.isAlive && System.currentTimeMillis() < deadline) { "stand-in service did not start" }
            Thread.sleep(100)
        }
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    /**
     * "Up" means a TCP connection to the port succeeds.
     */
    private fun isUp(): Boolean = try {
        Socket("127.0.0.1", PORT).close()
        true
    } catch (e: Exception) {
        false
    }
}
