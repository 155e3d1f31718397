package com.velnorio.tq.ui.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.velnorio.tq.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostWallpaperManager::class])
class WallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = ComponentName(app, LiveWallPaperService::class.java)
    private lateinit var manager: IWallpaperMgr

    @Before
    fun noLiveWallpaper() {
        HostWallpaperManager.reset()
        // After the reset, the factory builds a new manager for this test's application.
        manager = WallpaperFactory.getInstance().getImplClass(IWallpaperMgr::class.java) as IWallpaperMgr
    }

    @Test
    fun chooserNamesTheAppsServiceAndLaunchesTheSetActivityOncePerRequest() {
        // The factory hands back the same manager on every call.
        assertSame(manager, WallpaperFactory.getInstance().getImplClass(IWallpaperMgr::class.java))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        manager.setIntentActivity(MainActivity::class.java, null)
        manager.launcherActivity()
        // Without a pending wallpaper request, launcherActivity() starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        manager.setWallpaperService(activity)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        // The chooser has to preselect this app's own wallpaper service.
        assertEquals(service, chooser.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Cleared so that the next check sees only what launcherActivity() starts.
        shadowOf(app).clearNextStartedActivities()

        manager.launcherActivity()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        manager.launcherActivity()
        // A second launch without a new request starts nothing, so one request gives one launch.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun packageCheckIsTrueOnlyOnceTheAppsServiceIsTheLiveWallpaper() {
        assertFalse(manager.checkWallpaperPackageName())
        setLiveWallpaper(ComponentName("com.other.app", "com.other.app.Wallpaper"))
        // A live wallpaper from another package does not count.
        assertFalse(manager.checkWallpaperPackageName())
        setLiveWallpaper(service)
        assertTrue(manager.checkWallpaperPackageName())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun engineDrawsTheManagersBitmap() {
        val engine = Robolectric.setupService(LiveWallPaperService::class.java).onCreateEngine() as LiveWallPaperService.WallpaperEngine
        val frame = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888)
        engine.drawFrame(Canvas(frame))
        val expected = manager.bitmap.getPixel(manager.bitmap.width / 2, manager.bitmap.height / 2)
        // An opaque colour cannot be confused with an undrawn, transparent frame.
        assertEquals(0xFF, Color.alpha(expected))
        assertEquals(expected, frame.getPixel(20, 40))
        // Both the centre and a point near the bottom-left corner of the 40x80 frame must show the
        // bitmap's centre colour.
        assertEquals(expected, frame.getPixel(1, 78))
    }
}
