package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its methods, and SDK 35
 * lacks it, so the shadow fails to load there. This empty class lets it load; SDK 35 never calls
 * the methods that take it.
 */
public final class WallpaperDescription {
}
