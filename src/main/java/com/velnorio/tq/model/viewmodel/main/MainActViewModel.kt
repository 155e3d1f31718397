package com.velnorio.tq.model.viewmodel.main

import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.tools.weather.WeatherFragment
import com.velnorio.tq.ui.fragment.HahaFragment
import com.velnorio.tq.ui.fragment.LedgerFragment
import com.velnorio.tq.ui.fragment.MainFragment
import com.velnorio.tq.ui.fragment.SafetyFragment
import com.velnorio.tq.ui.fragment.VideoFragment
import com.utils.library.viewmodel.AbstractViewModel

class MainActViewModel : AbstractViewModel() {

    fun initGuildComponent(activity: AppCompatActivity) {

    }
    fun firstInit(){
        // Fires when no timestamp is stored or the stored one is not today, so the reset runs at
        // most once per calendar day.
        if (MmkvDefaultUtil.INSTANCES_MMKV.getLong("SP_FIRST_TODAY", 0) == 0L || DateUtils.isToday(MmkvDefaultUtil.INSTANCES_MMKV.getLong("SP_FIRST_TODAY",0)).not()){
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_TODAY",System.currentTimeMillis())

            // Each timestamp reads the clock separately, so these values may differ by a few
            // milliseconds.
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_DAILY_BOOSTER",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_VIRUS_KILL",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_NET_SPEED",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_DEEP_CLEAN",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_NOTIFICATION",System.currentTimeMillis())
        }
    }

    fun initNonNewsAndNonVideoViewPager(): ArrayList<Fragment> {
        return arrayListOf<Fragment>(
            //天气
            WeatherFragment(),
            //记录
            LedgerFragment(),
            //哈哈
            HahaFragment()
        )
    }

    /**
     * Fresh fragment instances on every call. HahaFragment and LedgerFragment also appear in
     * the other list, but as separate instances.
     */
    fun initNewsVideoViewPager(): ArrayList<Fragment> {
        return arrayListOf<Fragment>(
            //新闻
            MainFragment(),
            //视频
            VideoFragment(),
            //哈哈
            HahaFragment(),
            //安全
            SafetyFragment(),
            //记录
            LedgerFragment()
        )
    }

}
