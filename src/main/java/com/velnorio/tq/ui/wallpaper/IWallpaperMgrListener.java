package com.velnorio.tq.ui.wallpaper;

/**
 * Listens to the wallpaper manager.
 */
public interface IWallpaperMgrListener {
}
