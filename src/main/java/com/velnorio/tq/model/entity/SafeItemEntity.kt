package com.velnorio.tq.model.entity

import com.utils.library.ui.adapter.MultiTypeListAdapter

data class SafeItemEntity(
    var safeTitle: String = "",
    var itemTitle: String? = "",
    var itemContent: String? = "",
    var itemImageRes: Int = 0,
    var itemLayoutId: Int = 0,
    var itemActionText: String? = "",
) : MultiTypeListAdapter.MultiTypeItem {

    /**
     * The view type is the layout id itself, so itemLayoutId must be set; 0 is no valid resource.
     */
    override fun getItemType(): Int {
        return itemLayoutId
    }
}
