package com.custom.permission.action

import com.custom.dynamic.uicomponents.DynamicDialogFragment

/**
 * Builds the dialog that explains a refused permission; null shows nothing.
 */
interface PersuadeAction<T> {
    /**
     * Called with the refused permissions.
     */
    fun showPersuade(data: T): DynamicDialogFragment?
}
