package hd.wallsinc.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainScreenTest extends ApiTestBase {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=hd.wallsinc.hdwallpapers";

    @Test
    public void opensMainScreenWithBothTabsAndClosedDrawer() {
        MainActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertEquals("STATIC", tabs.getTabAt(1).getText().toString());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout_fragment);
        assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.side_bar)));
    }

    @Test
    public void offlineNoticeShowsOnlyWithoutConnection() {
        assertEquals(View.INVISIBLE, open().findViewById(R.id.relMain).getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.VISIBLE, open().findViewById(R.id.relMain).getVisibility());
    }

    @Test
    public void menuButtonOpensThenClosesTheDrawer() throws Exception {
        MainActivity activity = open();
        final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout_fragment);
        final View sideBar = activity.findViewById(R.id.side_bar);
        View menu = activity.findViewById(R.id.btnLeftMenu);
        // The drawer slides on as the screen is drawn, frame by frame.
        final View window = activity.getWindow().getDecorView();
        final Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        menu.performClick();
        waitFor(() -> {
            window.draw(screen);
            return drawer.isDrawerOpen(sideBar);
        });
        menu.performClick();
        waitFor(() -> {
            window.draw(screen);
            return !drawer.isDrawerOpen(sideBar);
        });
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        MainActivity activity = open();
        activity.findViewById(R.id.lil2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_LINK, intent.getDataString());
    }

    @Test
    public void shareSendsThisAppsStoreLink() {
        MainActivity activity = open();
        activity.findViewById(R.id.lil3).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsThePolicyAndItsButtonCloses() {
        MainActivity main = open();
        main.findViewById(R.id.lil4).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutDisclaimeActivity about = Robolectric.buildActivity(AboutDisclaimeActivity.class, intent).setup().get();
        TextView policy = about.findViewById(R.id.txtView);
        assertTrue(policy.getText().toString().contains("What information do we collect?"));
        about.findViewById(R.id.btnMainFragment).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void reloadRebuildsTheViewAndLoadsAgain() throws Exception {
        MainActivity activity = open();
        waitFor(() -> server.getRequestCount() == 3);
        View before = activity.findViewById(R.id.drawer_layout_fragment);
        activity.findViewById(R.id.btnLoop).performClick();
        waitFor(() -> server.getRequestCount() == 6);
        View after = activity.findViewById(R.id.drawer_layout_fragment);
        assertNotSame(before, after);
        assertTrue(after.isAttachedToWindow());
    }
}
