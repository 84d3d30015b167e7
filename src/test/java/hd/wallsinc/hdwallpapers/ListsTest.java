package hd.wallsinc.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalbevik.base.services.api.ApiResponse;

import hd.wallsinc.hdwallpapers.api.Repository;
import hd.wallsinc.hdwallpapers.model.DetailModel;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListsTest extends ApiTestBase {
    private static final String HOME = "{\"data\":[{\"tag\":\"city\",\"linkImage\":\"http://127.0.0.1:1/c.png\"},"
            + "{\"tag\":\"nature\",\"linkImage\":\"http://127.0.0.1:1/n.png\"}]}";
    private static final String IMAGES = "{\"data\":[{\"linkImage\":\"a\"},{\"linkImage\":\"b\"},{\"linkImage\":\"c\"},{\"linkImage\":\"d\"}]}";

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static <T extends View> T row(RecyclerView list, int position, int id) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void homeTabShowsOneBoldRowPerCategory() throws Exception {
        answer("home/get-all", HOME);
        MainActivity activity = open();
        final RecyclerView home = activity.findViewById(R.id.recyclerHome);
        waitFor(() -> count(home) == 2 && home.getChildCount() == 2);
        TextView tag = row(home, 1, R.id.txtTag);
        assertEquals("nature", tag.getText().toString());
        assertEquals(Typeface.BOLD, tag.getTypeface().getStyle());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void anErrorStatusLeavesHomeEmptyWithItsProgressBar() throws Exception {
        answer("home/get-all", new MockResponse().setResponseCode(500).setBody(HOME));
        MainActivity activity = open();
        waitFor(() -> server.getRequestCount() == 3);
        settle();
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerHome)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void tappingACategoryOpensItsImagesInAGrid() throws Exception {
        answer("home/get-all", HOME);
        answer("4kwallpaper/get-category-detail", IMAGES);
        MainActivity activity = open();
        final RecyclerView home = activity.findViewById(R.id.recyclerHome);
        waitFor(() -> home.getChildCount() == 2);
        tap(home, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("nature", intent.getStringExtra("tagTile"));

        DetailCategoryActivity category = Robolectric.buildActivity(DetailCategoryActivity.class, intent).setup().get();
        final RecyclerView grid = category.findViewById(R.id.recyclerDetailCategory);
        waitFor(() -> count(grid) == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        boolean asked = false;
        for (int i = server.getRequestCount(); i > 0; i--) {
            asked |= server.takeRequest().getPath().equals("/api/4kwallpaper/get-category-detail?tag=nature");
        }
        assertTrue(asked);
    }

    @Test
    public void staticTabShowsEveryWallpaperAndATapOpensThePagerThere() throws Exception {
        answer("4kwallpaper/get-all", IMAGES);
        MainActivity activity = open();
        final RecyclerView grid = activity.findViewById(R.id.recyclerStatic);
        waitFor(() -> count(grid) == 4 && grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        tap(grid, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(Arrays.asList("a", "b", "c", "d"), intent.getStringArrayListExtra("bigUrl"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ViewPager pager = detail.findViewById(R.id.viewPagerDetail);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void notificationsListEachItem() throws Exception {
        answer("notification/get-all", "{\"data\":[{\"title\":\"Welcome\",\"content\":\"New\",\"releaseDate\":\"2026-12-01\",\"linkImage\":\"x\"},"
                + "{\"title\":\"Update\",\"content\":\"More\",\"releaseDate\":\"2026-12-10\",\"linkImage\":\"y\"}]}");
        MainActivity main = open();
        main.findViewById(R.id.btnNotification).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerNotification);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Update", ((TextView) row(list, 1, R.id.textMovieTitle)).getText().toString());
        assertEquals("2026-12-10", ((TextView) row(list, 1, R.id.textReleaseDate)).getText().toString());
    }

    @Test
    public void appBoxInstallOpensThatAppsStorePageAndCloseFinishes() throws Exception {
        String screens = "\"boxImage\":[{\"linkScreen\":\"s1\"},{\"linkScreen\":\"s2\"},{\"linkScreen\":\"s3\"}]";
        answer("wallpaper/get-all-box", "{\"data\":[{\"iconApp\":\"i\",\"titleApp\":\"Notes\",\"contentApp\":\"c\",\"packageApp\":\"example.notes\"," + screens + "},"
                + "{\"iconApp\":\"i\",\"titleApp\":\"Clock\",\"contentApp\":\"c\",\"packageApp\":\"example.clock\"," + screens + "}]}");
        MainActivity main = open();
        main.findViewById(R.id.lil0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        BoxActivity box = Robolectric.buildActivity(BoxActivity.class, intent).setup().get();
        final RecyclerView list = box.findViewById(R.id.recyclerBox);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Clock", ((TextView) row(list, 1, R.id.txtTitle)).getText().toString());
        row(list, 1, R.id.btnIntall).performClick();
        Intent store = shadowOf(box).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=example.clock", store.getDataString());
        assertFalse(box.isFinishing());
        box.findViewById(R.id.btnClose).performClick();
        assertTrue(box.isFinishing());
    }

    @Test
    public void detailAsksForTheIdAndLeavesOutANullOne() throws Exception {
        answer("4kwallpaper/get-detail", "{\"data\":{\"linkImage\":\"http://host/7.png\"}}");
        final AtomicReference<ApiResponse> response = new AtomicReference<>();
        new Repository().getDetail(7, response::set);
        waitFor(() -> response.get() != null);
        assertTrue(response.get().isSuccess());
        assertEquals("http://host/7.png", ((DetailModel) response.get().getData()).getData().getLinkImage());
        assertEquals("/api/4kwallpaper/get-detail?id=7", server.takeRequest().getPath());

        response.set(null);
        new Repository().getDetail(null, response::set);
        waitFor(() -> response.get() != null);
        assertEquals("/api/4kwallpaper/get-detail", server.takeRequest().getPath());
    }

    @Test
    public void aFailedCallReachesTheCallbackUnsuccessful() throws Exception {
        server.shutdown();
        final AtomicReference<ApiResponse> response = new AtomicReference<>();
        new Repository().getDetail(7, response::set);
        waitFor(() -> response.get() != null);
        assertFalse(response.get().isSuccess());
        assertNull(response.get().getData());
    }
}
