package com.velnorio.tq.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velnorio.tq.R
import com.velnorio.tq.adapter.HahaAdapter
import com.velnorio.tq.databinding.FragmentHahaBinding
import com.velnorio.tq.model.entity.HaHaModel
import com.velnorio.tq.model.viewmodel.other.HahaViewModel
import com.velnorio.tq.utils.FileExecutor
import com.velnorio.tq.utils.ServiceClient
import com.velnorio.tq.widget.dialog.FontSelectDialog
import com.utils.library.ui.AbstractBaseFragment

/**
 * 哈哈: jokes from the jokes service. When it can't be reached, no_wifi shows and retry loads
 * again; txt_setting_font picks the text size.
 */
class HahaFragment : AbstractBaseFragment<FragmentHahaBinding, HahaViewModel>() {

    private val adapter = HahaAdapter().apply { list = emptyList() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built on first click; it needs a context, which a fragment lacks at construction.
     */
    private val fontDialog: FontSelectDialog by lazy {
        FontSelectDialog(requireContext()).apply {
            setProgressCallback(object : FontSelectDialog.ProgressCallback {
                override fun progressCallback(progress: Int) = setFontSize(progress)
            })
        }
    }

    override fun getViewModel(): Class<HahaViewModel> = HahaViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHahaBinding =
        FragmentHahaBinding.inflate(inflater, container, false)

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.hahaLrv.layoutManager = LinearLayoutManager(requireContext())
        binding.hahaLrv.adapter = adapter
        setViewClickListener(binding.txtSettingFont, binding.retry)
        loadJokes()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_setting_font -> fontDialog.show()
            R.id.retry -> loadJokes()
        }
    }

    /** The font dialog's 0, 50 or 100 makes the jokes small, normal or big. */
    fun setFontSize(size: Int) {
        adapter.setFontSize(
            when (size) {
                0 -> FONT_SMALL
                100 -> FONT_BIG
                else -> FONT_NORMAL
            }
        )
    }

    private fun loadJokes() {
        // Read on the main thread before the task starts; requireContext throws once the fragment
        // is detached.
        val context = requireContext().applicationContext
        FileExecutor.execute {
            // Any failure, a missing data or jokes included, ends as null and shows no_wifi.
            val jokes = try {
                Gson().fromJson(ServiceClient.get(context, "jokes?page=1"), HaHaModel::class.java).data.jokes
            } catch (e: Exception) {
                null
            }
            // Views may only be touched on the main thread.
            mainHandler.post { showJokes(jokes) }
        }
    }

    private fun showJokes(jokes: List<HaHaModel.DataBean.JokesBean>?) {
        // The view may be destroyed before the reply arrives.
        if (view == null) return
        binding.noWifi.visibility = if (jokes == null) View.VISIBLE else View.GONE
        binding.hahaLrv.visibility = if (jokes == null) View.GONE else View.VISIBLE
        // On failure the earlier jokes stay in the adapter, only hidden.
        if (jokes != null) {
            adapter.list = jokes
        }
    }

    companion object {
        const val FONT_SMALL = 14
        const val FONT_NORMAL = 16
        const val FONT_BIG = 20
    }
}
