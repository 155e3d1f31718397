package com.velnorio.tq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velnorio.tq.R
import com.velnorio.tq.databinding.SecurityEntryItemAdsBinding
import com.velnorio.tq.databinding.SecurityEntryItemViewLayoutBinding
import com.velnorio.tq.databinding.SecurityEntryTitleViewLayoutBinding
import com.velnorio.tq.model.entity.SafeItemEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter

/**
 * One list mixes ad rows, section title rows and entry rows, told apart by layout id.
 */
class SafeEntryAdapter(cRecyclerViewLayout: CRecyclerViewLayout) :
    MultiTypeListAdapter<SafeItemEntity>(cRecyclerViewLayout) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is a layout id; any id other than the ad or title layouts falls back to
        // the entry layout.
        return if (viewType == R.layout.security_entry_item_ads) {
            val securityEntryItemViewLayoutBinding = SecurityEntryItemAdsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BindingViewHolder(securityEntryItemViewLayoutBinding)
        } else if (viewType == R.layout.security_entry_title_view_layout) {
            val securityEntryTitleViewLayoutBinding = SecurityEntryTitleViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BindingViewHolder(securityEntryTitleViewLayoutBinding)
        } else {
            val securityEntryItemViewLayoutBinding = SecurityEntryItemViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BindingViewHolder(securityEntryItemViewLayoutBinding)
        }
    }

    /**
     * Each row type reads only its own fields: title rows use only safeTitle, entry rows the four
     * item fields.
     */
    override fun onItemBinding(item: SafeItemEntity, position: Int, binding: ViewBinding) {
        if (binding is SecurityEntryItemAdsBinding) {
            // ad rows have nothing to bind
        } else if (binding is SecurityEntryTitleViewLayoutBinding) {
            binding.securityEntryTitle.text = item.safeTitle
        } else if (binding is SecurityEntryItemViewLayoutBinding) {
            binding.securityAction.text = item.itemActionText
            binding.securityContent.text = item.itemContent
            binding.securityTitle.text = item.itemTitle
            // itemImageRes is passed straight to setImageResource, so it has to be a drawable
            // resource id.
            binding.securityImage.setImageResource(item.itemImageRes)
        }
    }
}
