package com.velnorio.tq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velnorio.tq.databinding.ItemLedgerCategoryBinding
import com.velnorio.tq.model.entity.LedgerCategoryEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class LedgerCategoryAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<LedgerCategoryEntity, ItemLedgerCategoryBinding>(
        ddRecyclerViewLayout
    ) {

    override fun onItemBinding(
        binding: ItemLedgerCategoryBinding,
        item: LedgerCategoryEntity,
        position: Int
    ) {
        binding.textView.text = item.title
        // imageId is drawn above the text; the zeros leave the other three sides without a
        // drawable.
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, item.imageId, 0, 0)
    }

    override fun bindingLayout(parent: ViewGroup): ItemLedgerCategoryBinding {
        // Inflated without attaching, because RecyclerView adds the view itself.
        return ItemLedgerCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
