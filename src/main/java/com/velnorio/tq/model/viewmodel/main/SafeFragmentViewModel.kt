package com.velnorio.tq.model.viewmodel.main

import androidx.fragment.app.FragmentActivity

import com.custom.dynamic.uicomponents.DialogMessageBuilder
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.permission.StormPermission
import com.custom.permission.action.PermissionAction
import com.custom.permission.action.PersuadeAction
import com.custom.permission.factory.PermissionDialogFactory
import com.custom.permission.option.PermissionRationaleOption
import com.velnorio.tq.R
import com.velnorio.tq.bi.track.page.PageClickType
import com.velnorio.tq.bi.track.page.PageTrackUtils
import com.velnorio.tq.model.entity.SafeItemEntity
import com.velnorio.tq.utils.device.DeviceUtil
import com.utils.library.viewmodel.AbstractViewModel

class SafeFragmentViewModel : AbstractViewModel() {

    /**
     * Builds the rows for the safety list from permission states, where true means the permission
     * is already in place. It returns a new list on every call.
     */
    fun setListData(
            isAssistServiceEnable: Boolean,
            isLockServiceEnable: Boolean,
            storageEnable: Boolean, usageStatsEnable: Boolean, overlayEnable: Boolean, notificationServiceEnable: Boolean,
            opsEnabled: Boolean, wallpaperEnable: Boolean

    ): MutableList<SafeItemEntity> {
        // The order of the checks below sets the order of entries on screen. Each check adds at
        // most one entry, and only when its flag is false.
        var list: MutableList<SafeItemEntity> = mutableListOf()
        // The lock-screen entry is offered only when DeviceUtil.isXiaomi() holds. Elsewhere a
        // false isLockServiceEnable adds nothing.
        if (DeviceUtil.isXiaomi() && !isLockServiceEnable) {
            list.add(
                    SafeItemEntity(
                            "",
                            "锁屏保护失效",
                            "需开启应用锁屏权限保护隐私",
                            R.mipmap.safe_item_lock_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )

        }

        if (!storageEnable) {
            list.add(
                    SafeItemEntity(
                            "",
                            "图片存储失效",
                            "需开启存储权限",
                            R.mipmap.safe_item_pic_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )
        }
        if (!usageStatsEnable) {
            list.add(
                    SafeItemEntity(
                            "",
                            "应用安全防护失效",
                            "需开启应用使用情况",
                            R.mipmap.safe_item_use_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )
        }
        if (!overlayEnable) {
            list.add(
                    SafeItemEntity(
                            "",
                            "风险拦截失效",
                            "需开启显示在其他上层权限",
                            R.mipmap.safe_item_overr_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )
        }

        if (!notificationServiceEnable) {
            list.add(
                    SafeItemEntity(
                            "",
                            "通知栏清理失效",
                            "需要开启通知栏使用权限",
                            R.mipmap.safe_item_notifi_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )
        }

        // This is the permission library's DeviceUtil, written out in full because the imported
        // DeviceUtil name already refers to the app's own class. The background pop-up entry
        // appears only when isOpsManufacturer() is true and opsEnabled is false.
        if (com.custom.permission.utils.DeviceUtil.isOpsManufacturer() && !opsEnabled) {
            list.add(
                    SafeItemEntity(
                            "",
                            "优化提醒失效",
                            "需开启后台弹出权限",
                            R.mipmap.safe_item_speed_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )
        }

        if (!wallpaperEnable) {
            list.add(
                    SafeItemEntity(
                            "",
                            "桌面保护失效",
                            "需开启设置壁纸权限",
                            R.mipmap.safe_item_wallpaper_icon,
                            R.layout.security_entry_item_view_layout,
                            "去开启"
                    )
            )
        }

        // The heading is inserted at index 0 only when at least one entry was added, so an empty
        // list means nothing needs fixing and no lone heading is shown. For example, with storage
        // and overlay off the result is three items: the heading, the storage entry, then the
        // overlay entry.
        if (list.size > 0) {
            // The heading row uses the title layout and has no description, hint or button text,
            // and 0 as its icon. Code reading this row must handle those nulls.
            list.add(
                    0,
                    SafeItemEntity(
                            "建议修复",
                            null,
                            null,
                            0,
                            R.layout.security_entry_title_view_layout,
                            null
                    )
            )
        }
        return list
    }


    /**
     * The click is tracked before the request starts, so the event is logged whatever the user
     * then decides. Unlike the other request methods, this chain sets no permission key.
     */
    fun requestAppUsePermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启无障碍权限按钮")
        StormPermission.with(activity)
                .rationaleOption(PermissionRationaleOption.NONE)
                .withPersuadePage(false)
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    // Builds the dialog shown to persuade the user after a refusal. It takes the
                    // shared title resource and a message specific to this permission.
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少其他应用使用情况权限。无法正常开启该功能")
                        )
                    }
                })
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }


    fun requestLockPermission(activity: FragmentActivity) {
        // The tracked label differs per button so each entry's clicks can be told apart in the
        // event data.
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启锁屏显示权限按钮")
        // Each request method passes one string key naming the permission it asks for. The same
        // chain turns off the rationale and the persuade page, so only the custom dialog below is
        // used.
        StormPermission.with(activity)
                .permission("LOCK_SCREEN")
                .rationaleOption(PermissionRationaleOption.NONE)
                .withPersuadePage(false)
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少锁屏权限。无法正常开启该功能")
                        )
                    }
                })
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }


    /**
     * This builder sets the same options as the other request methods, only in a different call
     * order.
     */
    fun requestStorePermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启存储权限按钮")
        StormPermission.with(activity)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("STORAGE")
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少存储权限。无法正常开启该功能")
                        )
                    }
                })
                .withPersuadePage(false)
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }


    fun requestUsePermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启应用信息权限按钮")
        StormPermission.with(activity)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("USAGE_ACCESS_SETTINGS")
                .withPersuadePage(false)
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少应用使用情况访问权限。无法正常开启该功能")
                        )
                    }
                })
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }

    fun requestOverrPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启悬浮窗权限按钮")
        StormPermission.with(activity)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("OVERLAY")
                .withPersuadePage(false)
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少其他应用上层显示权限。无法正常开启该功能")
                        )
                    }
                })
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }


    /**
     * Requests the notification listener key that matches the entry added when
     * notificationServiceEnable is false.
     */
    fun requestNotifiPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启使用通知权限按钮")
        StormPermission.with(activity)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("NOTIFICATION_LISTENER")
                .withPersuadePage(false)
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少通知栏使用权限。无法正常开启该功能")
                        )
                    }
                })
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }

    /**
     * Requests the "OPS" key, which is paired with the entry that setListData adds when opsEnabled
     * is false on an ops manufacturer.
     */
    fun requestOutPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName, "安全中心开启后台弹出权限按钮")
        StormPermission.with(activity)
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission("OPS")
                .withPersuadePage(false)
                .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                    override fun showPersuade(data: List<String>): DynamicDialogFragment? {
                        return PermissionDialogFactory.createPersuadeDialog(
                                activity,
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink("缺少后台弹出界面权限。无法正常开启该功能")
                        )
                    }
                })
                .onGranted(permissionAction = PermissionAction<List<String>> {

                })
                .onDenied(permissionAction = PermissionAction<List<String>> {

                })
                .request()
    }


}
