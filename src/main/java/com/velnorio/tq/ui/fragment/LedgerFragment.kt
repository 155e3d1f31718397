package com.velnorio.tq.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velnorio.tq.R
import com.velnorio.tq.adapter.LedgerAdapter
import com.velnorio.tq.bi.track.page.PageClickType
import com.velnorio.tq.bi.track.page.PageTrackUtils
import com.velnorio.tq.databinding.LedgerFragmentBinding
import com.velnorio.tq.db.room.dao.DayMoney
import com.velnorio.tq.model.viewmodel.main.LedgerViewModel
import com.velnorio.tq.ui.activity.ledger.LedgerCategoryActivity
import com.velnorio.tq.utils.getCurWeek
import com.velnorio.tq.utils.getNumberDate
import com.velnorio.tq.utils.toDateStrYYMMDD
import com.velnorio.tq.widget.dialog.LedgerDialog
import com.utils.library.refresh.listener.OnCLoadMoreListener
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.CCLogUtils
import com.utils.library.utils.isNumber
import com.utils.library.utils.toastContent
import java.math.BigDecimal

class LedgerFragment: AbstractBaseFragment<LedgerFragmentBinding, LedgerViewModel>(), LedgerDialog.LedgerViewClickListener, OnCLoadMoreListener {

    companion object{
        /**
         * 记账回调code
         */
        const val INPUT_MONEY_RESULT_CODE = 1001
        const val INPUT_OUTLAY_TOTAL_CODE = "INPUT_OUTLAY_TOTAL_CODE"
        const val INPUT_OUTLAY_NAME_CODE = "INPUT_OUTLAY_NAME_CODE"
        const val INPUT_IMAGE_RESOURCE_CODE = "INPUT_IMAGE_RESOURCE_CODE"

        const val OUT_TOTAL_KEY = "OUT_TOTAL_KEY"

    }
    var datePage = 0
    lateinit var inputMoneyResult: ActivityResultLauncher<Intent>

    override fun getViewModel(): Class<LedgerViewModel> = LedgerViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): LedgerFragmentBinding {
        return LedgerFragmentBinding.inflate(inflater)
    }

    /**
     * Read only on the main thread, from view setup and lifecycleScope coroutines, so no locking
     * is used.
     */
    private val adapter: LedgerAdapter by lazy(LazyThreadSafetyMode.NONE) { LedgerAdapter( binding.recyclerView) }
    private val emptyView: View by lazy(LazyThreadSafetyMode.NONE) { layoutInflater.inflate(R.layout.list_empty_view, binding.recyclerView, false) }

    private val editDialog: LedgerDialog by lazy {
        val dialog = LedgerDialog(requireContext())
        dialog.setButtonOkClickListener(this)
        dialog
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewmodel.initContext(requireContext())

        lifecycleScope.launchWhenCreated {
            mViewmodel.deleteDataBase()
        }
        initView()
        initStartActResult()
        setContentData()
    }

    private fun initStartActResult(){
        inputMoneyResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                inputResultCallback(it)
            }
    }

    private fun initView() {
        binding.apply {
            recyclerView.bindRefreshLayoutAndSetRefreshListener(null, this@LedgerFragment)
            recyclerView.setEmptyView(emptyView, true)
            recyclerView.adapter = adapter
            setViewClickListener(txtEditTxt, imgAdd)
            val outLayTotal = MmkvDefaultUtil.INSTANCES_MMKV.getDouble(OUT_TOTAL_KEY)
            // A budget of zero or less shows "-". BigDecimal(double) prints the exact binary
            // value, so 0.1 shows as 0.1000000000000000055511151231257827021181583404541015625.
            txtSurplus.text = if (outLayTotal > 0) BigDecimal(outLayTotal).toPlainString() else "-"
        }
    }

    private fun inputResultCallback(result: ActivityResult?) {
        // Only a result whose code equals INPUT_MONEY_RESULT_CODE (1001) and that carries an
        // Intent adds an entry; any other code, such as a cancel, is ignored. The name and total
        // extras must then be present, and the total must parse as a Double.
        if (result?.resultCode == INPUT_MONEY_RESULT_CODE && result.data != null) {
            lifecycleScope.launchWhenResumed {
                mViewmodel.insertOutDayMoney(
                    DayMoney(
                        0, result.data!!.getIntExtra(INPUT_IMAGE_RESOURCE_CODE, 0),
                        result.data!!.getStringExtra(INPUT_OUTLAY_NAME_CODE)!!,
                        result.data!!.getStringExtra(INPUT_OUTLAY_TOTAL_CODE)!!.toDouble(),
                        System.currentTimeMillis(),
                        System.currentTimeMillis().toDateStrYYMMDD(),
                        "星期${mViewmodel.numberDayToStringDay(getCurWeek())}"
                    )
                )
                // This runs after the insert in the same coroutine, so the totals and today's list
                // include the new entry.
                setContentData()
            }
            showFadsInterstitialImage()
        }
    }

    private fun setContentData(refreshList: Boolean = true) {
        lifecycleScope.launchWhenResumed {
            val allOutLay = mViewmodel.getAllOutDayMoney()
            binding.txtOutMoney.text = allOutLay.toString()
            val outLayTotal = MmkvDefaultUtil.INSTANCES_MMKV.getDouble(OUT_TOTAL_KEY)
            binding.txtSurplus.text = outLayTotal.toString()
            // Balance is budget minus all spending, for example 500.0 - 120.5 = 379.5; it goes
            // negative when spending exceeds the budget.
            binding.txtBalance.text = (outLayTotal - allOutLay).toString()

            // The label changes only when the budget is positive and is never set back here.
            if (outLayTotal > 0){
                binding.txtEditTxt.text = "编辑"
            }
        }

        if (refreshList) {
                getCurrentDayList()
        }
    }

    private fun getCurrentDayList() {
        lifecycleScope.launchWhenResumed {
            val listDayList = mViewmodel.getListDayMoneyOnMoney(
                System.currentTimeMillis().toDateStrYYMMDD(),
                mViewmodel.getDayOutLayCountOnDay(
                    System.currentTimeMillis().toDateStrYYMMDD()
                )
            )
                CCLogUtils.e(LedgerFragment::class.java, listDayList.toString())
                // Going back to 0 makes the next load-more start again at -1.
                datePage = 0
                adapter.setNewDatas(listDayList, true)
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_edit_txt -> {
                PageTrackUtils.trackElement(requireActivity(),
                    PageClickType.APP_CLICK.eventName ,"设置预算")
                editDialog.show()
            }
            R.id.img_add -> {
                PageTrackUtils.trackElement(requireActivity(),
                    PageClickType.APP_CLICK.eventName ,"添加记账")
                // An entry can be added only once a budget above zero is stored; otherwise the
                // budget dialog opens first.
                if (MmkvDefaultUtil.INSTANCES_MMKV.getDouble(OUT_TOTAL_KEY) <= 0) {
                    editDialog.show()
                } else {
                    LedgerCategoryActivity.startActivity(requireContext(), inputMoneyResult)
                }
            }
        }
    }
    private fun showFAdsInterstitial(){
    }

    private fun showFadsInterstitialImage(){
    }

    override fun buttonOKClickListener(number: String) {
        if (isNumber(number)) {
            binding.txtSurplus.text = number
            MmkvDefaultUtil.INSTANCES_MMKV.putDouble(OUT_TOTAL_KEY, number.toDouble())
            // false skips reloading the day list, because only the budget changed.
            setContentData(false)
            showFAdsInterstitial()
        } else {
            toastContent(this,"请输入正确金额")
        }
    }

    override fun onLoadMore() {
        lifecycleScope.launchWhenResumed {
            // The page is decremented before use, so the first load after a refresh asks for
            // datePage -1, then -2, and so on.
            datePage--
            adapter.setNewDatas(
                mViewmodel.getListDayMoneyOnMoney(
                    getNumberDate(datePage), mViewmodel.getDayOutLayCountOnDay(
                        getNumberDate(datePage)
                    )
                ),
                false
            )
            binding.recyclerView.refreshComplete()
        }
    }

}
