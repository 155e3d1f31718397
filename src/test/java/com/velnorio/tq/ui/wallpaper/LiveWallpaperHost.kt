package com.velnorio.tq.ui.wallpaper

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.service.wallpaper.WallpaperService
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The host's wallpaper service. Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36
 * class and can't load on SDK 35, so tests that reach WallpaperManager use this one
 * (@Config(shadows = [HostWallpaperManager::class])): the live wallpaper is whatever
 * [setLiveWallpaper] last chose, as the system's chooser would.
 */
@Implements(WallpaperManager::class)
class HostWallpaperManager {

    @Implementation
    protected fun getWallpaperInfo(): WallpaperInfo? {
        val app = RuntimeEnvironment.getApplication()
        // Gives null when no service of the app answers the wallpaper interface, and then there is
        // no WallpaperInfo, as with no live wallpaper at all.
        val service = app.packageManager.resolveService(
            Intent(WallpaperService.SERVICE_INTERFACE).setComponent(component ?: return null), PackageManager.GET_META_DATA
        ) ?: return null
        // GET_META_DATA is requested above because WallpaperInfo reads the service's wallpaper
        // meta-data.
        return WallpaperInfo(app, service)
    }

    /** No system wallpaper image. */
    @Implementation
    protected fun getDrawable(): Drawable? = null

    companion object {
        /**
         * This is shared by every test in the process, so reset() has to clear it.
         */
        var component: ComponentName? = null

        /**
         * No live wallpaper, and a new wallpaper manager: each test has an application of its own,
         * as each start of the app has, while the factory's manager outlives it here.
         */
        @Resetter
        @JvmStatic
        fun reset() {
            component = null
            // Reflection on the private field wallpaperMgr: renaming that field makes reset()
            // throw NoSuchFieldException.
            WallpaperFactory::class.java.getDeclaredField("wallpaperMgr").apply { isAccessible = true }
                .set(WallpaperFactory.getInstance(), null)
        }
    }
}

/** What the system's chooser does when the user picks [component] as the live wallpaper. */
fun setLiveWallpaper(component: ComponentName) {
    HostWallpaperManager.component = component
}
