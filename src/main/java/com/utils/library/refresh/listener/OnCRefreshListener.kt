package com.utils.library.refresh.listener

/** Called when the user pulls a [com.utils.library.refresh.recyclerview.CRecyclerViewLayout] down. */
interface OnCRefreshListener {
    /**
     * Runs only while refresh is enabled by a bound listener. refreshComplete ends the gesture.
     */
    fun onRefresh()
}
