package com.velnorio.tq.ui.wallpaper;

/**
 * Hands out the app's one implementation of each manager interface.
 */
public class WallpaperFactory {
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final WallpaperFactory INSTANCE = new WallpaperFactory();
    private IWallpaperMgr wallpaperMgr;

    private WallpaperFactory() {
    }

    public static WallpaperFactory getInstance() {
        return INSTANCE;
    }

    /** The one implementation of clazz, made on first use; null for an interface it doesn't know. */
    public synchronized Object getImplClass(Class<?> clazz) {
        if (clazz == IWallpaperMgr.class) {
            if (wallpaperMgr == null) {
                wallpaperMgr = new WallpaperMgrImpl();
            }
            return wallpaperMgr;
        }
        return null;
    }
}
