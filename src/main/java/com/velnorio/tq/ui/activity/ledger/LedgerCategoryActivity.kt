package com.velnorio.tq.ui.activity.ledger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.velnorio.tq.adapter.LedgerCategoryAdapter
import com.velnorio.tq.databinding.ActivityLedgerCategoryBinding
import com.velnorio.tq.model.viewmodel.ledger.LedgerCategoryViewModel
import com.velnorio.tq.ui.fragment.LedgerFragment
import com.velnorio.tq.utils.DecimalDigitsInputFilter
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.isNotEmptyStr
import com.utils.library.utils.isNumber

/**
 * 支出账单分类
 *
 */
class LedgerCategoryActivity :
    AbstractBaseActivity<ActivityLedgerCategoryBinding, LedgerCategoryViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {

    private var imageRes = 0

    private val adapter: LedgerCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LedgerCategoryAdapter(binding.recyclerView)
    }

    private var itemName = ""

    override fun setBindinglayout(): ActivityLedgerCategoryBinding =
        ActivityLedgerCategoryBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LedgerCategoryViewModel> =
        LedgerCategoryViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar("支出记账")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        adapter.setNewDatas(mViewmodel.getListData())
        binding.recyclerView.setOnItemClickListener(this)

        binding.editext.filters =
            arrayOf(
                DecimalDigitsInputFilter(10, 2)
            )
        binding.btnOk.setOnClickListener {
            // Empty or non-numeric input does nothing, so the screen stays open with no result
            // set.
            if (binding.editext.text.toString()
                    .isNotEmptyStr() && binding.editext.text.toString().isNumber()
            ) {
                // The keyboard is hidden before finish() so it doesn't stay up over the calling
                // screen.
                showInput(false)
                finishWithOutlay(
                    binding.editext.text.toString().trim(),
                    imageRes, itemName
                )
            }
        }
    }

    override fun onItemClick(
        parent: FamiliarRecyclerView?,
        itemView: View?,
        position: Int
    ) {
        // The field is made focusable and focused first so that showSoftInput has a focused view
        // to attach the keyboard to.
        binding.editext.isFocusable = true
        binding.editext.isFocusableInTouchMode = true
        binding.editext.requestFocus()
        binding.imageBt.setImageResource(adapter.getItem(position).imageId)
        binding.txtName.text = adapter.getItem(position).title
        // Until an item is tapped, imageRes stays 0 and itemName stays empty, and those are the
        // values returned.
        imageRes = adapter.getItem(position).imageId
        itemName = adapter.getItem(position).title
        showInput(true)
    }

    /** 输入 */
    private fun showInput(show: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.inputLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            imm.showSoftInput(binding.editext, 0)
        } else {
            // Using the decor view's window token hides the keyboard whichever view holds focus.
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }

    }

    /** 输出 */
    private fun finishWithOutlay(outLay: String, imageRes: Int, name: String) {
        val intent = Intent()
        intent.putExtra(LedgerFragment.INPUT_OUTLAY_TOTAL_CODE, outLay)
        intent.putExtra(LedgerFragment.INPUT_IMAGE_RESOURCE_CODE, imageRes)
        intent.putExtra(LedgerFragment.INPUT_OUTLAY_NAME_CODE, name)
        // The result code is LedgerFragment's own, not RESULT_OK, and the launcher's callback
        // tests for it.
        setResult(LedgerFragment.INPUT_MONEY_RESULT_CODE, intent)
        finish()
    }

    companion object {
        fun startActivity(
            context: Context,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            activityResultLauncher.launch(
                Intent(context, LedgerCategoryActivity::class.java)
            )
        }
    }

}
