package com.velnorio.tq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velnorio.tq.R
import com.velnorio.tq.databinding.ItemLedgerContentBinding
import com.velnorio.tq.databinding.ItemLedgerGroupBinding
import com.velnorio.tq.db.room.dao.DayMoney
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter

class LedgerAdapter(cRecyclerViewLayout: CRecyclerViewLayout) :
    MultiTypeListAdapter<DayMoney>(cRecyclerViewLayout) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is a layout id; anything other than the group header gets the content row.
        return if (viewType == R.layout.item_ledger_group) {
            val ledgerGroupBinding = ItemLedgerGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BindingViewHolder(ledgerGroupBinding)
        } else {
            val ledgerContentBinding = ItemLedgerContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BindingViewHolder(ledgerContentBinding)
        }
    }

    /**
     * The binding class chosen in onCreateViewHolder decides which DayMoney fields this row shows.
     */
    override fun onItemBinding(item: DayMoney, position: Int, binding: ViewBinding) {
        if (binding is ItemLedgerGroupBinding) {
            // Turns "03-15" into "03月15日"; every hyphen becomes 月, so a full year-month-day string
            // would give two.
            val s = item.timeDate.replace("-", "月") + "日"
            binding.itemDate.text = s
            binding.itemDay.text = item.timeDay
            binding.itemOutMoney.text = "支出：${item.outlay}"
        } else if (binding is ItemLedgerContentBinding) {
            binding.itemImg.setImageResource(item.image_resource)
            binding.itemTxtTitle.text = item.name
            // outlay is shown as a negative amount because it is spending.
            binding.itemTxtMoney.text = "-${item.outlay}"
        }
    }
}
