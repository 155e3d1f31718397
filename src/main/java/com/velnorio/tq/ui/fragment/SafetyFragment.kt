package com.velnorio.tq.ui.fragment

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.custom.dynamic.uicomponents.utils.UIUtils
import com.custom.permission.utils.PermissionUtil
import com.velnorio.tq.R
import com.velnorio.tq.adapter.SafeEntryAdapter
import com.velnorio.tq.databinding.SafetyFragmentBinding
import com.velnorio.tq.model.viewmodel.main.SafeFragmentViewModel
import com.velnorio.tq.ui.MainActivity
import com.velnorio.tq.ui.wallpaper.IWallpaperMgr
import com.velnorio.tq.ui.wallpaper.WallpaperFactory
import com.utils.library.ui.AbstractBaseFragment
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/**
 * @function 权限开启
 */
class SafetyFragment : AbstractBaseFragment<SafetyFragmentBinding, SafeFragmentViewModel>(), FamiliarRecyclerView.OnItemClickListener {
    /**
     * This is lazy because it needs the binding, which exists only once the view is created. It is
     * first touched in onFragmentViewCreated.
     */
    private val adapter: SafeEntryAdapter by lazy { SafeEntryAdapter(binding.recyclerView) }

    /**
     * wallpaper service
     */
    private val wallpaperMgrImpl by lazy { WallpaperFactory.getInstance().getImplClass(IWallpaperMgr::class.java) as IWallpaperMgr }

    /*permission*/
    private var isLockServiceEnable = false
    private var storageEnable = false
    private var usageStatsEnable = false
    private var notificationServiceEnable = false
    private var overlayEnable = false
    private var opsEnabled = false
    private var wallpaperEnabled = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SafetyFragmentBinding.inflate(inflater)

    override fun getViewModel() = SafeFragmentViewModel::class.java

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        binding.recyclerView.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Statuses are re-read on every resume, so returning from a system settings screen after a
     * grant refreshes the list. Clicks below only start requests and never update the list
     * themselves.
     */
    override fun onResume() {
        super.onResume()
        isLockServiceEnable = PermissionUtil.canShowLockView(requireContext())
        storageEnable = AndPermission.hasPermissions(this, Permission.Group.STORAGE)
        usageStatsEnable = PermissionUtil.isUsageStatsEnable(requireActivity())
        notificationServiceEnable = PermissionUtil.isNotificationServiceEnable(requireContext())
        // The overlay permission is only granted at runtime from Android M (API 23). Older
        // versions always treat it as granted.
        overlayEnable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PermissionUtil.isOverlayEnable(requireContext())
            else true
        opsEnabled = PermissionUtil.isOpsEnabled(requireActivity())
        wallpaperEnabled = wallpaperMgrImpl.checkWallpaperPackageName()
        // The list is rebuilt from the current flags. renderRiskUI reads the adapter's item count,
        // so it must run after this call.
        adapter.setNewDatas(
            mViewmodel.setListData(
                true,
                isLockServiceEnable,
                storageEnable,
                usageStatsEnable,
                overlayEnable,
                notificationServiceEnable,
                opsEnabled,
                wallpaperEnabled
            )
        )
        renderRiskUI()
    }

    override fun onItemClick(familiarRecyclerView: FamiliarRecyclerView?, view: View?, position: Int) {
        // Items are matched by icon resource, not position, so the view model can reorder or drop
        // entries without breaking clicks. An icon with no branch here does nothing.
        when (adapter.getItem(position).itemImageRes) {
            R.mipmap.safe_item_lock_icon -> mViewmodel.requestLockPermission(requireActivity())
            R.mipmap.safe_item_pic_icon -> mViewmodel.requestStorePermission(requireActivity())
            R.mipmap.safe_item_use_icon -> mViewmodel.requestUsePermission(requireActivity())
            R.mipmap.safe_item_overr_icon -> mViewmodel.requestOverrPermission(requireActivity())
            R.mipmap.safe_item_notifi_icon -> mViewmodel.requestNotifiPermission(requireActivity())
            R.mipmap.safe_item_wallpaper_icon -> {
                val point = Point()
                // The real size includes system bars. If the activity is detached, the point stays
                // at 0,0.
                activity?.windowManager?.defaultDisplay?.getRealSize(point)
                wallpaperMgrImpl.setWindowParams(point.x, point.y)
                wallpaperMgrImpl.setBitmapRes(R.drawable.bg_wall_preview_long)
                wallpaperMgrImpl.setIntentActivity(MainActivity::class.java, null)
                wallpaperMgrImpl.setWallpaperService(activity)
            }
            R.mipmap.safe_item_safe_icon -> mViewmodel.requestAppUsePermission(requireActivity())
            R.mipmap.safe_item_speed_icon -> mViewmodel.requestOutPermission(requireActivity())
        }
    }

    private fun renderRiskCountText() {
    }

    /**
     * An empty list is the all-granted state: the praise icon and the permission_great text show,
     * and the count views are hidden.
     */
    private fun renderRiskUI() {
        UIUtils.setViewVisibility(binding.riskCountText, if (adapter.itemCount == 0) View.GONE else View.VISIBLE)
        UIUtils.setViewVisibility(binding.riskUnit, if (adapter.itemCount == 0) View.GONE else View.VISIBLE)
        UIUtils.setViewVisibility(binding.riskZanIcon, if (adapter.itemCount == 0) View.VISIBLE else View.GONE)
        binding.riskRemind.text = resources.getText(if (adapter.itemCount == 0) R.string.permission_great else R.string.permission_lost)
        if (adapter.itemCount > 0) binding.riskCountText.text = (adapter.itemCount - 1).toString()
    }
}
