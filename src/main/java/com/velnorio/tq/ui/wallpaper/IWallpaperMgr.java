package com.velnorio.tq.ui.wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * The live wallpaper: what it draws, and asking the system to make the app's service the live
 * wallpaper.
 */
public interface IWallpaperMgr {
    void setBitmapRes(int bitmapRes);

    /**
     * Sizes in pixels, such as UtilsSize gives.
     */
    void setWindowParams(int widthPixels, int heightPixels);

    /** true when the current live wallpaper is this app's. */
    boolean checkWallpaperPackageName();

    /**
     * LiveWallPaperService draws nothing while this is null.
     */
    Bitmap getBitmap();

    /** Opens the activity given to setIntentActivity, once per setWallpaperService request. */
    void launcherActivity();

    /**
     * Must be called before launcherActivity has anything to open.
     */
    void setIntentActivity(Class<? extends Activity> cls);

    void setIntentActivity(Class<? extends Activity> cls, Class<? extends Activity> slideCls);

    /** Opens the system's live-wallpaper chooser for LiveWallPaperService. */
    void setWallpaperService(Activity activity);

    Bitmap getHideBitmap();
}
