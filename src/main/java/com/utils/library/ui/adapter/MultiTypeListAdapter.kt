package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * A list whose rows differ by item: each item's [MultiTypeItem.getItemType] is its view type, a
 * layout id. Subclasses create a [BindingViewHolder] per view type and bind it in [onItemBinding].
 */
abstract class MultiTypeListAdapter<T : MultiTypeListAdapter.MultiTypeItem>(cRecyclerViewLayout: CRecyclerViewLayout) :
    ListAdapterData<T>() {

    interface MultiTypeItem {
        fun getItemType(): Int
    }

    /**
     * binding is the holder's own; cast it to the binding type for item's view type.
     */
    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)

    /**
     * The layout id doubles as view type, so equal ids share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).getItemType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subclasses' onCreateViewHolder must return a BindingViewHolder, or this cast throws.
        onItemBinding(getItem(position), position, (holder as BindingViewHolder<*>).binding)
    }
}
