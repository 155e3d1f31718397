package com.custom.dynamic.uicomponents

import android.text.SpannableStringBuilder
import android.text.util.Linkify

/**
 * Builds a dialog's message; web addresses in the text become links.
 */
class DialogMessageBuilder private constructor() {
    private val message = SpannableStringBuilder()

    fun addMessageWithLink(text: CharSequence): DialogMessageBuilder {
        message.append(text)
        // Linkify scans the whole message each time, not just the text appended now. The links
        // react only in a TextView with a LinkMovementMethod.
        Linkify.addLinks(message, Linkify.WEB_URLS)
        return this
    }

    fun build(): CharSequence = message

    companion object {
        @JvmStatic
        fun create() = DialogMessageBuilder()
    }
}
