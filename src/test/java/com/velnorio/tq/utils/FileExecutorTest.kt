package com.velnorio.tq.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FileExecutorTest {

    @Test
    fun queuedCommandsAreCancelledByRemoveAndRemoveAll() {
        // The pool's 30 threads are all kept busy, so the next commands wait in its queue.
        val busy = CountDownLatch(1)
        val started = CountDownLatch(30)
        repeat(30) { FileExecutor.execute { started.countDown(); busy.await() } }
        // Waits until all 30 are running; otherwise a queued command could still get a free
        // thread.
        assertTrue(started.await(5, TimeUnit.SECONDS))
        val ran = AtomicInteger()
        val one = Runnable { ran.incrementAndGet() }
        FileExecutor.execute(one)
        FileExecutor.remove(one)
        FileExecutor.execute { ran.incrementAndGet() }
        FileExecutor.removeAll()
        // The blockers are released only after both queued commands were removed.
        busy.countDown()

        val after = CountDownLatch(1)
        FileExecutor.execute { after.countDown() }
        // Shows the pool still runs new work after removeAll().
        assertTrue(after.await(5, TimeUnit.SECONDS))
        // Gives any command that was wrongly kept time to run before the count is read.
        Thread.sleep(200)
        assertEquals(0, ran.get())
    }
}
