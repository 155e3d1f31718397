package com.velnorio.tq.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pages, in the order given. Only the shown page is resumed.
 */
class MainPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    /**
     * Pages off screen stay STARTED, not RESUMED, so onResume marks the shown page.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
