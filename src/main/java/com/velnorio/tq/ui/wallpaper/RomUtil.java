package com.velnorio.tq.ui.wallpaper;

import com.velnorio.tq.utils.device.DeviceUtil;

public class RomUtil {
    /**
     * Static helpers only.
     */
    private RomUtil() {
    }

    public static boolean isVivo() {
        return DeviceUtil.isVivo();
    }
}
