package com.custom.permission.option

/** Whether a rationale is shown before asking; NONE asks at once. */
enum class PermissionRationaleOption {
    /**
     * The only option: the request goes straight to the system dialog or the settings screen.
     */
    NONE
}
