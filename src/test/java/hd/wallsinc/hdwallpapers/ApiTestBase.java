/*
 * Base for Robolectric tests that run the real app against a local HTTP server. Each test
 * registers answers by path and the dispatcher serves them. waitFor and settle advance the main
 * looper, so callbacks posted there actually run. The server is started and BASE_URL replaced
 * before any test opens an activity.
 */
package hd.wallsinc.hdwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import hd.wallsinc.hdwallpapers.api.RetrofitManager;

import java.net.InetAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Points RetrofitManager.BASE_URL at a MockWebServer on 127.0.0.1 that answers each path under
 * /api/ with what the test set (404 for the rest), and drives the main looper until a condition
 * holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {
    protected final MockWebServer server = new MockWebServer();
    /**
     * Keyed by the path after /api/. A later answer for the same path replaces the earlier one.
     */
    private final Map<String, MockResponse> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // For example, a request to /api/image/1 looks up "image/1"; a path with no
                // registered answer gets 404.
                MockResponse answer = answers.get(request.getRequestUrl().encodedPath().substring("/api/".length()));
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port, and server.url then reports the real address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        RetrofitManager.BASE_URL = server.url("/api/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void answer(String path, String json) {
        answers.put(path, new MockResponse().setBody(json));
    }

    protected void answer(String path, MockResponse response) {
        answers.put(path, response);
    }

    /** The app as the launcher starts it. */
    protected static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected void waitFor(Callable<Boolean> condition) throws Exception {
        // Runs up to 500 rounds of 20 ms looper time plus 10 ms real sleep. Network threads
        // therefore get at least about five real seconds before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            // Idling the looper does not wait for OkHttp's own threads; this real sleep gives them
            // time to deliver.
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    /** Lets answers that have arrived reach their callbacks, for about a second. */
    protected void settle() throws Exception {
        // 50 rounds give one simulated second and at least half a real second, with no early exit.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** A tap on the row at this adapter position, as the user's finger makes it. */
    protected static void tap(RecyclerView recyclerView, int position) {
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        // Aims at the row's centre in RecyclerView coordinates, the same space findChildViewUnder
        // uses.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, well inside the long-press timeout,
        // so GestureDetector reports a single tap.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
