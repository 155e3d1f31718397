package com.custom.dynamic.uicomponents.utils

import android.view.View

object UIUtils {
    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        // A null view is ignored, and the view is left untouched when it already has this
        // visibility.
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
    }
}
