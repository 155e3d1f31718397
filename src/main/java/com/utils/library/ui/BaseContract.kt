package com.utils.library.ui

/**
 * Contracts shared by the base screens.
 */
interface BaseContract {
    /** Marks a screen, such as [AbstractBaseActivity]. */
    interface BaseView
}
