package com.velnorio.tq.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velnorio.tq.databinding.MainFragmentBinding
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.viewmodel.AbstractViewModel

/**
 * 新闻: holds the news and ad container of its layout; this app fills it with nothing.
 */
class MainFragment : AbstractBaseFragment<MainFragmentBinding, AbstractViewModel>() {
    /**
     * This page keeps no state, so the shared base view model serves.
     */
    override fun getViewModel(): Class<AbstractViewModel> = AbstractViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): MainFragmentBinding =
        MainFragmentBinding.inflate(inflater)

    /**
     * Nothing to set up; the layout is shown as inflated.
     */
    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
    }
}
