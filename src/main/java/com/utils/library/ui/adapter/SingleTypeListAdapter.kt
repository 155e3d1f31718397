package com.utils.library.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * A list whose rows all use one binding type VB, made by [bindingLayout] and filled by
 * [onItemBinding].
 */
abstract class SingleTypeListAdapter<T, VB : ViewBinding>(layout: CRecyclerViewLayout) : ListAdapterData<T>() {

    abstract fun onItemBinding(binding: VB, item: T, position: Int)

    abstract fun bindingLayout(parent: ViewGroup): VB

    /**
     * viewType is ignored: every row uses the same binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(bindingLayout(parent))

    /**
     * Every holder comes from onCreateViewHolder, which wraps the VB from bindingLayout, so the
     * cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onItemBinding((holder as BindingViewHolder<VB>).binding, getItem(position), position)
    }
}
