package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * The item list shared by [MultiTypeListAdapter] and [SingleTypeListAdapter].
 */
abstract class ListAdapterData<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val datas: MutableList<T> = mutableListOf()

    /** true replaces the items, false appends [list] after them. */
    fun setNewDatas(list: List<T>, refresh: Boolean = true) {
        // An empty list with refresh true leaves the adapter empty.
        if (refresh) {
            datas.clear()
        }
        datas.addAll(list)
        // Redraws every row, appends included.
        notifyDataSetChanged()
    }

    /**
     * Throws for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): T = datas[position]

    override fun getItemCount(): Int = datas.size
}
