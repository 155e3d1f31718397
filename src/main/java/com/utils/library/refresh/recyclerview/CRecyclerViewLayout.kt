package com.utils.library.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.utils.library.refresh.listener.OnCLoadMoreListener
import com.utils.library.refresh.listener.OnCRefreshListener

/**
 * A pull-to-refresh list: a SmartRefreshLayout around a FamiliarRecyclerView, with an optional
 * view shown while the list is empty. Both gestures are off until
 * [bindRefreshLayoutAndSetRefreshListener] gives them a listener.
 */
class CRecyclerViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /**
     * The list and the empty view share this frame, so the empty view lies over the list.
     */
    private val content = FrameLayout(context)
    private val recyclerView = FamiliarRecyclerView(context)
    private var emptyView: View? = null

    /**
     * Only inserts, removals and full changes can change the item count, so only these are
     * observed.
     */
    private val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    init {
        // The default is a vertical linear list; the layoutManager property replaces it.
        recyclerView.layoutManager = LinearLayoutManager(context)
        content.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setEnableRefresh(false)
        setEnableLoadMore(false)
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            // The observer moves from the old adapter to the new one, so the old adapter stops
            // toggling the empty view.
            recyclerView.adapter?.unregisterAdapterDataObserver(emptyObserver)
            value?.registerAdapterDataObserver(emptyObserver)
            recyclerView.adapter = value
            updateEmptyView()
        }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    fun setOnItemClickListener(listener: FamiliarRecyclerView.OnItemClickListener) {
        recyclerView.setOnItemClickListener(listener)
    }

    /** A null listener turns its gesture off. */
    fun bindRefreshLayoutAndSetRefreshListener(refreshListener: OnCRefreshListener?, loadMoreListener: OnCLoadMoreListener?) {
        // A gesture turned off here never calls its listener.
        setEnableRefresh(refreshListener != null)
        setEnableLoadMore(loadMoreListener != null)
        setOnRefreshListener { refreshListener?.onRefresh() }
        setOnLoadMoreListener { loadMoreListener?.onLoadMore() }
    }

    /**
     * Shows [view] over the list while the adapter has no items. This list has no header or
     * footer views, so isKeepShowHeadOrFooter changes nothing here.
     */
    fun setEmptyView(view: View, isKeepShowHeadOrFooter: Boolean) {
        // Only one empty view is kept; the previous one is removed.
        emptyView?.let { content.removeView(it) }
        emptyView = view
        // Added after the list, so it is drawn above it.
        content.addView(view)
        updateEmptyView()
    }

    fun refreshComplete() {
        // Ends both gestures, whichever one was running.
        finishRefresh()
        finishLoadMore()
    }

    private fun updateEmptyView() {
        // No adapter counts as empty.
        emptyView?.visibility = if ((recyclerView.adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
    }
}
