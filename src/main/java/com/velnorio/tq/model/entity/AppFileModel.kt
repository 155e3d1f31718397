package com.velnorio.tq.model.entity

import android.graphics.drawable.Drawable

/**
 * An installed app in the notification white or black list; select marks it for cleaning.
 */
class AppFileModel {
    var icon: Drawable? = null
    var name: String = ""
    var pkg: String = ""
    /**
     * false by default: an app starts unmarked.
     */
    var select: Boolean = false
}
