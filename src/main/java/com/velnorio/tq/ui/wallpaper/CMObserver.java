package com.velnorio.tq.ui.wallpaper;

/**
 * Base of the managers that listeners of type T may observe.
 */
public class CMObserver<T> {
}
