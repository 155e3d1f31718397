package com.velnorio.tq.ui.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper: draws the wallpaper manager's bitmap over the whole surface. Once it
 * is the live wallpaper, the manager opens the activity that asked for it.
 */
public class LiveWallPaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /**
     * The factory keeps one manager, so every call returns the same instance.
     */
    private static IWallpaperMgr wallpaperMgr() {
        return (IWallpaperMgr) WallpaperFactory.getInstance().getImplClass(IWallpaperMgr.class);
    }

    class WallpaperEngine extends Engine {

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // A hidden wallpaper is neither drawn nor checked.
            if (!visible) {
                return;
            }
            draw(getSurfaceHolder());
            // Previews are skipped, so the chooser's preview opens nothing; only the set
            // wallpaper, when this app's, does.
            if (!isPreview() && wallpaperMgr().checkWallpaperPackageName()) {
                wallpaperMgr().launcherActivity();
            }
        }

        private void draw(SurfaceHolder holder) {
            // null while the surface isn't ready; that frame is skipped.
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                drawFrame(canvas);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        void drawFrame(Canvas canvas) {
            Bitmap bitmap = wallpaperMgr().getBitmap();
            if (bitmap != null) {
                // Stretched to the whole surface; the bitmap's aspect ratio is not kept.
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            }
        }
    }
}
