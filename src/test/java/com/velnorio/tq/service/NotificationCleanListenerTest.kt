package com.velnorio.tq.service

import android.app.Notification
import com.velnorio.tq.R
import com.velnorio.tq.db.NotificationHelper
import com.velnorio.tq.db.RedEnvelopeHelper
import com.velnorio.tq.model.entity.NotificationUIModel
import com.velnorio.tq.utils.NotificationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCleanListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun model(pkg: String, title: String, time: Long) = NotificationUIModel().apply {
        this.pkg = pkg
        this.title = title
        this.time = time
    }

    @Test
    fun notificationOutsideTheWhiteListIsStoredAndCleared() {
        // The white list must be seeded before the listener decides which notifications to clear.
        NotificationUtil.initWhiteList(app)
        val listener = Robolectric.setupService(NotificationCleanListener::class.java)
        val notification = Notification.Builder(app, "news")
            .setSmallIcon(R.mipmap.notification_browser)
            .setContentTitle("限时优惠")
            .setContentText("点击领取红包")
            .build()
        // One package outside the white list and one inside it, with distinct ids 7 and 8.
        shadowOf(listener).addActiveNotification("com.example.shop", 7, notification)
        shadowOf(listener).addActiveNotification("com.tencent.mm", 8, notification)

        // Each already-active notification is handed to the listener as the system would post it.
        listener.activeNotifications.toList().forEach { listener.onNotificationPosted(it) }

        // Only the white-listed notification stays active; the other is cancelled, and its title,
        // text and icon are stored.
        assertEquals(listOf("com.tencent.mm"), listener.activeNotifications.map { it.packageName })
        val stored = NotificationHelper(app).query()
        assertEquals(listOf("com.example.shop"), stored.map { it.pkg })
        assertEquals("限时优惠", stored[0].title)
        assertEquals("点击领取红包", stored[0].text)
        assertEquals(R.mipmap.notification_browser, stored[0].icon)
    }

    @Test
    fun notificationTableKeepsOneRowPerPackageNewestFirst() {
        val helper = NotificationHelper(app)
        // An empty table's query returns three sample rows, not an empty list.
        assertEquals(3, helper.query().size) // an empty table shows three samples
        helper.insert(model("a", "old a", 100))
        helper.insert(model("b", "b", 200))
        // A second insert for "a" replaces the first: one row per package, newest time first (300,
        // then 200).
        helper.insert(model("a", "new a", 300))
        assertEquals(listOf("new a", "b"), helper.query().map { it.title })

        // update swaps package "b"'s row for package "c" at time 50, which therefore sorts last.
        helper.update(model("c", "c", 50), "b")
        helper.replace(model("d", "d", 400))
        assertEquals(listOf("d", "new a", "c"), helper.query().map { it.title })

        // delete works by package name.
        helper.delete("a")
        assertEquals(listOf("d", "c"), helper.query().map { it.title })
    }

    @Test
    fun redTableKeepsEveryRowAndDeletesAllOfAPackage() {
        val helper = RedEnvelopeHelper(app)
        // Unlike the notification table, this one has no samples when empty and keeps every
        // insert. Rows sort by time: 300, 200, 100.
        assertTrue(helper.query().isEmpty())
        helper.insert(model("a", "a1", 100))
        helper.insert(model("a", "a2", 300))
        helper.replace(model("b", "b", 200))
        assertEquals(listOf("a2", "b", "a1"), helper.query().map { it.title })
        // Deleting "a" removes both of its rows.
        helper.delete("a")
        assertEquals(listOf("b"), helper.query().map { it.title })
    }
}
