/*
 * End-to-end tests of automatic wallpaper changes, in two parts. The main screen's switch must
 * store the served link and size in the "AutoChangeWallpaper" preferences and schedule or cancel
 * an AlarmReceiver alarm. The receiver must set a served image as wallpaper only when the feature
 * is enabled.
 */
package hd.wallsinc.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import hd.wallsinc.hdwallpapers.autochange.AlarmReceiver;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;

import okio.Buffer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class AutoChangeTest extends ApiTestBase {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same preference file the receiver reads, so values written here reach it.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("AutoChangeWallpaper", Context.MODE_PRIVATE);

    @Test
    public void switchAndResumeSaveTheServedLinkAndScheduleOrCancelTheAlarm() throws Exception {
        String link = server.url("/image/").toString();
        answer("4kwallpaper/auto-change-wallpaper", "{\"data\":{\"link\":\"" + link + "\",\"size\":3}}");
        MainActivity activity = open();
        // The test waits for three requests to reach the server, then settle lets their callbacks
        // run before the switch is touched.
        waitFor(() -> server.getRequestCount() == 3);
        settle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertNull(alarms.getNextScheduledAlarm());

        activity.findViewById(R.id.swtStaticAutoChange).performClick();
        assertTrue(prefs.getBoolean("isChecked", false));
        assertEquals(link, prefs.getString("linkImage", null));
        assertEquals(3, prefs.getInt("sizeImage", 0));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Clearing the recorded alarms lets the second open() show that starting the app again
        // reschedules from the saved preferences.
        alarms.getScheduledAlarms().clear();
        open();
        assertEquals(link, prefs.getString("linkImage", null));
        assertEquals(3, prefs.getInt("sizeImage", 0));
        assertNotNull(alarms.getNextScheduledAlarm());

        activity.findViewById(R.id.swtStaticAutoChange).performClick();
        // The default of true means this passes only if false was actually stored.
        assertEquals(false, prefs.getBoolean("isChecked", true));
        assertNull(alarms.getNextScheduledAlarm());
    }

    /**
     * Stores a one-image setup, so nextInt(1) + 1 is always 1. The receiver then fetches
     * /api/image/1, which the dispatcher maps to "image/1".
     */
    private void fire(boolean isChecked) {
        prefs.edit().putBoolean("isChecked", isChecked).putString("linkImage", server.url("/api/image/").toString())
                .putInt("sizeImage", 1).commit();
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
    }

    @Test
    public void receiverSetsTheServedImageAsWallpaperWhenChecked() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/wallpaper-api/sample/wallpapers/city/1.png"));
        answer("image/1", new MockResponse().setBody(new Buffer().write(png)));
        fire(true);
        final WallpaperManager wallpaper = WallpaperManager.getInstance(context);
        waitFor(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The width must match the served sample, showing that its bytes became the wallpaper.
        assertEquals(90, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void receiverLeavesTheWallpaperAloneWhenNotChecked() throws Exception {
        fire(false);
        // Gives any fetch that was started time to reach the server before the count is checked.
        settle();
        // Zero requests shows the receiver returned before fetching, rather than trying and
        // failing.
        assertEquals(0, server.getRequestCount());
        assertNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
