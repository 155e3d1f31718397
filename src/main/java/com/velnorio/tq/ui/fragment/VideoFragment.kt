package com.velnorio.tq.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velnorio.tq.databinding.VideoFragmentBinding
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.viewmodel.AbstractViewModel

/**
 * This uses the base AbstractViewModel type directly, because this screen keeps no state of its
 * own in a view model.
 */
class VideoFragment : AbstractBaseFragment<VideoFragmentBinding, AbstractViewModel>() {
    override fun getViewModel(): Class<AbstractViewModel> {
        return AbstractViewModel::class.java
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VideoFragmentBinding {
        return VideoFragmentBinding.inflate(inflater)
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
    }

    fun setFontSize(size: Int) {}
}
