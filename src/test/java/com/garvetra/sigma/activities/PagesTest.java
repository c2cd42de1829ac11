/*
 * Robolectric tests that each web-page screen loads the server address built from the saved
 * student, and that the page served there carries the expected heading and line. They also check
 * that the screen's drawer entry is highlighted and that the progress, content and error views,
 * retry and back navigation behave as expected. The rule starts a local server for each test and
 * page() builds addresses on its base URL. checkPage then drives one screen through the whole
 * sequence, with callbacks invoked by hand on the WebView's shadow.
 */
package com.garvetra.sigma.activities;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AppPreferences;
import unnamed.SchoolServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Starts the server before each test and stops it afterwards, so rule.server is only valid
     * inside a test method.
     */
    @Rule
    public SchoolServerRule rule = new SchoolServerRule();

    /**
     * Fails the test on any status other than 200 before reading the body, then copies it in
     * 4096-byte chunks until read reports the end and decodes the bytes as UTF-8.
     */
    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Opens the screen and checks the address it loads (the stand-in's page there names what it
     * is about), its drawer entry, the content and error states, retry, and back through the page
     * history.
     */
    private void checkPage(Class<? extends Activity> screen, String address, String title, String about, int navItem)
            throws Exception {
        // The student must be saved before the activity is built, because the screens put its ids
        // into their addresses, e.g. user_id=11 for attendance and standard=5 for the timetable;
        // setup() runs the lifecycle up to resume, so the first load has already happened.
        new AppPreferences(RuntimeEnvironment.getApplication()).setStudent("11", "1001", "Asha Patel", "5");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        View progress = activity.findViewById(R.id.progress);
        View error = activity.findViewById(R.id.error_view);

        assertEquals(address, shadow.getLastLoadedUrl());
        assertTrue(fetch(address).contains("<h1>" + title + "</h1><p>" + about + "</p>"));
        // A negative navItem skips the drawer check, as videoGallery passes -1.
        if (navItem >= 0) {
            ViewGroup items = (ViewGroup) activity.findViewById(R.id.navdrawer_items_list);
            // The entry for navItem is read from child navItem * 2; for attendance, 8 gives child
            // 16.
            TextView entry = (TextView) items.getChildAt(navItem * 2).findViewById(R.id.title);
            assertEquals(activity.getResources().getColor(R.color.navdrawer_text_color_selected), entry.getCurrentTextColor());
        }
        // Until the page reports finished, only the progress view shows.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // The client's callbacks are invoked directly, since the shadowed WebView never fetches or
        // finishes a page by itself.
        WebViewClient client = shadow.getWebViewClient();
        client.onPageFinished(webView, address);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "unreachable", address);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        // onRetryClick is looked up by reflection, so every screen passed in must declare it as a
        // public method taking a View.
        Method retry = screen.getMethod("onRetryClick", View.class);
        retry.invoke(activity, (View) null);
        assertEquals(1, shadow.getReloadInvocations());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // With no new error since the last retry, a second click must leave the reload count at 1.
        retry.invoke(activity, (View) null);
        assertEquals("retry acts only after a failure", 1, shadow.getReloadInvocations());

        // Two history entries let back navigate inside the page rather than close the screen; once
        // setCanGoBack(false) is set, the next back press must finish the activity.
        shadow.pushEntryToHistory(address);
        shadow.pushEntryToHistory(address + "#more");
        pressBack(activity);
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(!activity.isFinishing());
        shadow.setCanGoBack(false);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a full press, key down and then key up, as a real back key would.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static final String SCHOOL = "Riverside Academy";

    /**
     * page("bus.php") gives the server's base URL followed by "/bus.php".
     */
    private String page(String call) {
        return rule.server.url() + "/" + call;
    }

    @Test
    public void aboutUs() throws Exception {
        checkPage(AboutUsActivity.class, page("about_us.php"), "About Us", SCHOOL, 1);
    }

    @Test
    public void attendance() throws Exception {
        checkPage(AttendantActivity.class, page("attendance.php?user_id=11"), "Attendance", "Asha Patel", 8);
    }

    @Test
    public void busInfo() throws Exception {
        checkPage(BusInfoActivity.class, page("bus.php"), "Bus Info", SCHOOL, 14);
    }

    @Test
    public void examSchedule() throws Exception {
        checkPage(ExamSchedualActivity.class, page("exam_timetable.php?standard=5"), "Exam Schedule", "Standard 5", 6);
    }

    @Test
    public void news() throws Exception {
        checkPage(NewsActivity.class, page("news.php"), "News", SCHOOL, 13);
    }

    @Test
    public void results() throws Exception {
        checkPage(ResultsActivity.class, page("results.php?user_id=11"), "Results", "Asha Patel", 9);
    }

    @Test
    public void timeTable() throws Exception {
        checkPage(TimeTableActivity.class, page("timetable.php?standard=5"), "Time Table", "Standard 5", 5);
    }

    @Test
    public void videoGallery() throws Exception {
        // -1 because no drawer entry is checked for this screen.
        checkPage(VideoGalleryActivity.class, page("video.php"), "Video Gallery", SCHOOL, -1);
    }
}
