package com.velnorio.tq.db.room.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velnorio.tq.R
import com.utils.library.ui.adapter.MultiTypeListAdapter

/**
 * An id of 0 tells Room to generate a new key on insert.
 */
@Entity
data class DayMoney(
    @PrimaryKey(autoGenerate = true) val id: Long=0,
    var image_resource: Int = 0,
    var name: String="",
    var outlay: Double=0.0, //支出
    var time: Long=0,
    var timeDate: String="",    // 日月年
    var timeDay: String="",    // 日月
    var total_title: Boolean = false // group header row
) : MultiTypeListAdapter.MultiTypeItem {

    /**
     * The total_title flag picks the view type: group header rows versus ordinary ledger entries.
     */
    override fun getItemType(): Int {
        return if (total_title) {
            R.layout.item_ledger_group
        } else {
            R.layout.item_ledger_content
        }
    }
}
