package com.custom.permission.factory

import androidx.fragment.app.FragmentActivity
import com.custom.dynamic.uicomponents.DialogMessageBuilder
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.permission.StormPermission
import com.utils.library.R

/**
 * Builds the dialogs used by StormPermission.
 */
object PermissionDialogFactory {
    /**
     * The dialog shown after a refusal: its settings button opens the app's system settings page,
     * where the permission can still be granted.
     */
    @JvmStatic
    fun createPersuadeDialog(activity: FragmentActivity, titleRes: Int, message: DialogMessageBuilder): DynamicDialogFragment =
        DynamicDialogFragment.newInstance(
            activity.getString(titleRes), message.build(),
            activity.getString(R.string.permission_go_setting), activity.getString(R.string.permission_cancel)
        ) {
            // Cancel has no listener of its own and only closes the dialog.
            activity.startActivity(StormPermission.appSettingsIntent(activity))
        }
}
