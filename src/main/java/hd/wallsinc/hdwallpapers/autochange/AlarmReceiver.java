package hd.wallsinc.hdwallpapers.autochange;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

/**
 * Fired by the auto-change alarm. While the "AutoChangeWallpaper" preferences say isChecked, it
 * sets one of the sizeImage images at linkImage + n (n from 1 to sizeImage) as the wallpaper,
 * fetching it off the main thread.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        SharedPreferences pref = context.getSharedPreferences("AutoChangeWallpaper", Context.MODE_PRIVATE);
        int sizeImage = pref.getInt("sizeImage", 0);
        if (!pref.getBoolean("isChecked", false) || sizeImage <= 0) {
            return;
        }
        final String link = pref.getString("linkImage", "") + (new Random().nextInt(sizeImage) + 1);
        final PendingResult pendingResult = goAsync();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream image = new URL(link).openStream()) {
                    WallpaperManager.getInstance(context).setStream(image);
                } catch (IOException e) {
                    // The wallpaper stays as it was.
                } finally {
                    pendingResult.finish();
                }
            }
        }).start();
    }
}
