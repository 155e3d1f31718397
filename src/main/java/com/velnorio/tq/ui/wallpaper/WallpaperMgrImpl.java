package com.velnorio.tq.ui.wallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import com.velnorio.tq.MainApplication;
import com.velnorio.tq.R;
import com.velnorio.tq.bi.track.page.PageClickType;
import com.velnorio.tq.bi.track.page.PageTrackUtils;

import java.util.List;

/**
 * Supplies wallpaper bitmaps (system wallpaper, then a local file, then a bundled default) and
 * opens the live wallpaper picker. It launches intentActivity once the picker flow comes back
 * through launcherActivity.
 */
public class WallpaperMgrImpl extends CMObserver<IWallpaperMgrListener>
        implements IWallpaperMgr {

    private final Context context;
    private Class<? extends Activity> intentActivity;
    private boolean isRequestWallpaperService = false;
    private Activity activity;
    private Bitmap bitmap;
    private int bitmapRes;
    private int widthPixels;
    private int heightPixels;

    public WallpaperMgrImpl() {
        context = MainApplication.Companion.getInstance();
    }

    public String getLocalBitmapPath() {
        // The path is "/data" + the data directory + "/" + package + "/bg.ppp". With a data
        // directory of "/data" and package p, this gives "/data/data/p/bg.ppp".
        return "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + context.getPackageName() + "/bg.ppp";
    }

    public final Bitmap getDefaultBitmap() {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel and has no alpha channel. A 1080x2340 image takes
            // 5,054,400 bytes, half of what ARGB_8888 needs.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_wall_preview_long, opts);
        } catch (Exception e) {
            // A null return lets getBitmap treat the bundled image as unavailable.
            return null;
        }
    }

    public final Bitmap getSystemWallpaperBitmap() {
        Bitmap bitmap = null;
        try {
            WallpaperManager wpm = WallpaperManager.getInstance(context);
            Drawable drawable = wpm.getDrawable();
            // Only a BitmapDrawable gives a bitmap. Any other drawable leaves the result null, so
            // the caller moves on to its next source.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                Bitmap temp = bd.getBitmap();
                // The image is stretched to the exact screen size, so its aspect ratio is not
                // kept.
                bitmap = Bitmap.createScaledBitmap(temp, UtilsSize.getWidthPixels(context),
                        UtilsSize.getHeightPixels(context), true);
            }
        } catch (Error | Exception e) {
        }
        // Null when no bitmap could be taken. Errors such as OutOfMemoryError are swallowed as
        // well.
        return bitmap;
    }

    public final Bitmap getLocalWallpaperBitmap() {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            // decodeFile returns null when the file is missing or cannot be decoded.
            return BitmapFactory.decodeFile(getLocalBitmapPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void writePic(Bitmap bitmap) {
    }

    @Override
    public void setBitmapRes(int bitmapRes) {
        this.bitmapRes = bitmapRes;
    }

    @Override
    public void setWindowParams(int widthPixels, int heightPixels) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    @Override
    public boolean checkWallpaperPackageName() {
        // Returns true only when the current wallpaper is a live wallpaper from this package. A
        // static wallpaper has no WallpaperInfo, so the result is false.
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        if (wallpaperInfo != null) {
            return TextUtils.equals(wallpaperInfo.getPackageName(), context.getPackageName());
        }
        return false;
    }

    /**
     * Fallback order is system wallpaper, then local file, then bundled default. Null means every
     * source failed or threw.
     */
    @Override
    public Bitmap getBitmap() {
        if (bitmap != null) {
            return bitmap;
        }

        try {
            Bitmap result = getSystemWallpaperBitmap();

            writePic(result);

            if (result == null) {
                result = getLocalWallpaperBitmap();
            }
            if (result == null) {
                result = getDefaultBitmap();
            }

            return result;
        } catch (Error | Exception ignored) {

        }
        return null;
    }

    @Override
    public void launcherActivity() {
        // Set only by setWallpaperService. It is cleared before starting the activity, so each
        // picker request launches at most once, even if the start throws.
        if (isRequestWallpaperService) {
            isRequestWallpaperService = false;
            try {
                Intent intent = new Intent(context, getIntentActivity());
                // The context is the application context, which cannot start an activity without
                // NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.getEventName(), "壁纸页面应用按钮");
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setIntentActivity(Class<? extends Activity> cls) {
        // With one class given, the same class is passed for both targets.
        setIntentActivity(cls, cls);
    }

    @Override
    public void setIntentActivity(Class<? extends Activity> cls, Class<? extends Activity> slideCls) {
        this.intentActivity = cls;
    }

    public Class<? extends Activity> getIntentActivity() {
        return intentActivity;
    }

    @Override
    public void setWallpaperService(Activity activity) {
        isRequestWallpaperService = true;
        this.activity = activity;
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            if (!(activity instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity, LiveWallPaperService.class));
            // MATCH_DEFAULT_ONLY limits the list to activities that accept the default category,
            // which is what startActivity would pick from.
            List<ResolveInfo> listInfo = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // On ROMs matched by RomUtil.isVivo() with more than one handler, the second handler
            // (index 1) is set explicitly. This way the intent is not resolved by the system.
            if (RomUtil.isVivo() && listInfo.size() > 1) {
                ResolveInfo resolveInfo = listInfo.get(1);
                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            }
            // Request code 9898 identifies this result in the activity's onActivityResult.
            activity.startActivityForResult(intent, 9898);
            PageTrackUtils.trackPage(activity, "设置壁纸");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bitmap getHideBitmap() {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapRes, opts);
            // Zero means no window size was supplied. The screen size is used instead and stored,
            // so later calls reuse it.
            if (widthPixels == 0) {
                widthPixels = UtilsSize.getWidthPixels(MainApplication.Companion.getInstance());
            }
            if (heightPixels == 0) {
                heightPixels = UtilsSize.getHeightPixels(MainApplication.Companion.getInstance());
            }
            // If the resource is unset or cannot be decoded, the bitmap is null and scaling
            // throws. The catch turns that into a null return.
            return Bitmap.createScaledBitmap(bitmap, widthPixels, heightPixels, true);
        } catch (Exception e) {
            return null;
        }
    }

}
