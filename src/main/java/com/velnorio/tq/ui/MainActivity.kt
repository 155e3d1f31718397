package com.velnorio.tq.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.custom.permission.StormPermission
import com.custom.permission.option.PermissionRationaleOption
import com.google.android.material.tabs.TabLayout
import com.velnorio.tq.R
import com.velnorio.tq.adapter.MainPagerAdapter
import com.velnorio.tq.bi.track.page.PageClickType
import com.velnorio.tq.bi.track.page.PageTrackUtils
import com.velnorio.tq.databinding.ActivityMainBinding
import com.velnorio.tq.model.viewmodel.main.MainActViewModel
import com.velnorio.tq.service.NotificationCleanListener
import com.velnorio.tq.ui.fragment.HahaFragment
import com.velnorio.tq.utils.NotificationUtil
import com.velnorio.tq.utils.PolicyUtil
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.ktxGetColor

class MainActivity : AbstractBaseActivity<ActivityMainBinding, MainActViewModel>() {
    /**
     * Chooses the tab set. The title and both icon arrays, plus the pager pages, all branch on
     * this value, so they must agree in length and order.
     */
    val scenesNews by lazy { false }
    private val tabTitle by lazy {
        // With scenesNews false there are three tabs, so valid positions are 0 to 2.
        if (scenesNews) intArrayOf(R.string.tab1, R.string.tab2, R.string.tab3, R.string.tab4, R.string.tab5) else intArrayOf(R.string.tab3, R.string.tab4, R.string.tab5)
    }
    /**
     * Indexed by tab position like tabTitle. Entry i here and in tabIconSelect must belong to the
     * same page as tabTitle[i].
     */
    private val tabIcon by lazy {
        if (scenesNews) intArrayOf(R.mipmap.tab1_unselect_icon, R.mipmap.tab2_unselect_icon, R.mipmap.tab3_unselect_icon, R.mipmap.tab4_unselect_icon, R.mipmap.tab5_unselect_icon)
        else intArrayOf(R.mipmap.tab3_unselect_icon, R.mipmap.tab4_unselect_icon, R.mipmap.tab5_unselect_icon)
    }
    private val tabIconSelect by lazy {
        if (scenesNews) intArrayOf(R.mipmap.tab1_select_icon, R.mipmap.tab2_select_icon, R.mipmap.tab3_select_icon, R.mipmap.tab4_select_icon, R.mipmap.tab5_select_icon)
        else intArrayOf(R.mipmap.tab3_select_icon, R.mipmap.tab4_select_icon, R.mipmap.tab5_select_icon)
    }

    /**
     * The page count must equal tabTitle's size. getTabView and the tab listener index the arrays
     * by pager position, so an extra page would index past their end.
     */
    private val mainAdapter by lazy {
        MainPagerAdapter(
            supportFragmentManager,
            if (scenesNews) mViewmodel.initNewsVideoViewPager() else mViewmodel.initNonNewsAndNonVideoViewPager()
        )
    }

    override fun setBindinglayout(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)
    override fun getViewModel() = MainActViewModel::class.java
    override fun onCreated(savedInstanceState: Bundle?) {
        setViewClickListener(binding.mainContent.toolbarBack)
        setViewClickListener(
            binding.navHeaderMain.navAgreement,
            binding.navHeaderMain.navPrivacy,
            binding.navHeaderMain.navRights
        )
        // Only turns the listener service on when it is not already enabled.
        if (!NotificationUtil.isNotificationListenerServiceEnabled(this)) {
            NotificationUtil.toggleNotificationListenerService(this, NotificationCleanListener::class.java)
        }
        NotificationUtil.initWhiteList(this)
        initViewPager()
        initListener()
        mViewmodel.initGuildComponent(this)
        mViewmodel.firstInit()
        binding.mainContent.close.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.close_black
            )
        )
    }

    private fun initPermission() {
        StormPermission.with(this).rationaleOption(PermissionRationaleOption.NONE)
            .permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withPersuadePage(false).withPersuadeDialog(false)
            .onGranted { }
            .onDenied { }
            .request()
    }

    private fun initViewPager() {
        binding.mainContent.mainViewPager.adapter = mainAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views must be set
        // after this call or they would be replaced.
        binding.mainContent.tabLayout.setupWithViewPager(binding.mainContent.mainViewPager)
        for (i in 0 until binding.mainContent.tabLayout.tabCount) {
            val tab = binding.mainContent.tabLayout.getTabAt(i)
            // Only tab 0 is drawn as selected, matching currentItem = 0 below. getTabAt returns a
            // tab for every index below tabCount.
            tab!!.customView = getTabView(i, i == 0, false)
        }
        // Keeps every page alive off screen, e.g. 3 pages give a limit of 3, so switching tabs
        // does not rebuild fragments.
        binding.mainContent.mainViewPager.offscreenPageLimit = mainAdapter.count
        binding.mainContent.mainViewPager.currentItem = 0
    }

    fun getTabView(position: Int, selected: Boolean, redCircle: Boolean): View {
        // Inflated without a parent because the TabLayout attaches it as the tab's custom view.
        val v: View = LayoutInflater.from(this).inflate(R.layout.view_tabbar_item, null)
        val tabIcon = v.findViewById<ImageView>(R.id.tabIcon)
        val tabText = v.findViewById<TextView>(R.id.tabText)
        val tabCircle = v.findViewById<ImageView>(R.id.tabCircle)
        tabIcon.setImageResource(if (selected) tabIconSelect[position] else this.tabIcon[position])
        tabText.text = getString(tabTitle[position])
        tabText.setTextColor(
            ktxGetColor(
                this,
                if (selected) R.color.black_222222 else R.color.font_gray
            )
        )
        return v
    }


    /*字号变化*/
    private fun fontSizeChange(fontSize: Int) {
        for (position in 0 until mainAdapter.count) {
            // Only HahaFragment pages take the font size; other pages are skipped.
            if (mainAdapter.getItem(position) is HahaFragment) {
                (mainAdapter.getItem(position) as HahaFragment).setFontSize(fontSize)
            }
        }
    }

    private fun initListener() {
        binding.mainContent.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // The tab's title string is sent as the tracked element name.
                PageTrackUtils.trackElement(this@MainActivity,PageClickType.APP_CLICK.eventName,getString(tabTitle[position]))
                tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                    .setImageResource(tabIconSelect[position])
                tab.customView!!.findViewById<TextView>(R.id.tabText)
                    .setTextColor(ktxGetColor(this@MainActivity, R.color.black_222222))
                // Matches on the resolved title rather than the position, so the toolbar is hidden
                // for the tab4 and tab5 tabs in either tab set.
                mToolbar.visibility = if (getString(tabTitle[position]) != getString(R.string.tab4) && getString(
                        tabTitle[position]
                    ) != getString(R.string.tab5)
                )
                    View.VISIBLE else View.GONE

            }

            // Reverses onTabSelected: unselected icon and grey text.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                    .setImageResource(tabIcon[position])
                tab.customView!!.findViewById<TextView>(R.id.tabText)
                    .setTextColor(this@MainActivity.resources.getColor(R.color.font_gray))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbar_back -> {
                // The toolbar back button opens the navigation drawer from the start edge.
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            // Each drawer item first logs the click, then opens the page in a web view.
            R.id.navAgreement -> {
                PageTrackUtils.trackElement(this@MainActivity,PageClickType.APP_CLICK.eventName,"用户协议")
                CbWebViewActivity.start(this, PolicyUtil.getUser(this), "用户协议")
            }
            R.id.navPrivacy -> {
                PageTrackUtils.trackElement(this@MainActivity,PageClickType.APP_CLICK.eventName,"隐私权政策")
                CbWebViewActivity.start(this, PolicyUtil.getPrivacy(this), "隐私权政策")
            }
            R.id.navRights -> {
                PageTrackUtils.trackElement(this@MainActivity,PageClickType.APP_CLICK.eventName,"权益服务协议")
                CbWebViewActivity.start(this, PolicyUtil.getRight(this), "权益服务协议")
            }
        }
    }


}
