package com.velnorio.tq.model.viewmodel.ledger

import com.velnorio.tq.R
import com.velnorio.tq.model.entity.LedgerCategoryEntity
import com.utils.library.viewmodel.AbstractViewModel

class LedgerCategoryViewModel : AbstractViewModel() {


    /**
     * Builds a new list on every call, so a caller may reorder or edit it without changing what
     * later calls return. Each label is paired with its own icon, and entries come back in the
     * order listed here.
     */
    fun getListData(): MutableList<LedgerCategoryEntity> {

        return mutableListOf(
            LedgerCategoryEntity("餐饮", R.mipmap.item_canyin_icon),
            LedgerCategoryEntity("购物", R.mipmap.item_gouwu_icon),
            LedgerCategoryEntity("交通", R.mipmap.item_jiaotong_icon),
            LedgerCategoryEntity("日用", R.mipmap.item_riyong_icon),
            LedgerCategoryEntity("蔬菜", R.mipmap.item_shucai_icon),
            LedgerCategoryEntity("水果", R.mipmap.item_shuiguo_icon),
            LedgerCategoryEntity("零食", R.mipmap.item_lingshi_icon),
            LedgerCategoryEntity("运动", R.mipmap.item_yundong_icon),
            LedgerCategoryEntity("娱乐", R.mipmap.item_yule_icon),
            LedgerCategoryEntity("通讯", R.mipmap.item_tongxun_icon),
            LedgerCategoryEntity("服饰", R.mipmap.item_fushi_icon),
            LedgerCategoryEntity("美容", R.mipmap.item_meirong_icon),
            LedgerCategoryEntity("住房", R.mipmap.item_zhufang_icon),
            LedgerCategoryEntity("家人", R.mipmap.item_jiaren_icon),
            LedgerCategoryEntity("旅行", R.mipmap.item_lvxing_icon),
            LedgerCategoryEntity("医疗", R.mipmap.item_yiliao_icon),
            LedgerCategoryEntity("学习", R.mipmap.item_xuexi_icon),
            LedgerCategoryEntity("宠物", R.mipmap.item_chongwu_icon),
            LedgerCategoryEntity("礼金", R.mipmap.item_lijin_icon),
            LedgerCategoryEntity("维修", R.mipmap.item_weixiu_icon),
            LedgerCategoryEntity("彩票", R.mipmap.item_caipiao_icon),
            LedgerCategoryEntity("办公", R.mipmap.item_bangong_icon),
            LedgerCategoryEntity("捐赠", R.mipmap.item_juanzeng_icon)
        )

    }


}
