package com.velnorio.tq.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.velnorio.tq.db.NotificationHelper
import com.velnorio.tq.model.entity.NotificationUIModel
import com.velnorio.tq.utils.NotificationUtil

/**
 * Cleans the status bar: a notification from an app the white list does not allow is stored and
 * then cleared.
 */
class NotificationCleanListener : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // White-listed apps are neither stored nor cleared.
        if (NotificationUtil.whiteList(this, sbn.packageName)) {
            return
        }
        val extras = sbn.notification.extras
        NotificationHelper(this).insert(NotificationUIModel().apply {
            icon = sbn.notification.icon
            pkg = sbn.packageName
            // Missing title or text is stored as "".
            title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
            text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
            time = sbn.postTime
        })
        // Cleared only after the insert; if the insert throws, the notification stays.
        cancelNotification(sbn.key)
    }
}
