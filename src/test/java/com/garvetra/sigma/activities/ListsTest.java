/*
 * Opens the list screens (events, galleries, catalogue, assignments, papers) against the test
 * school server and checks the rows they show and the screens or files they open. Loading is
 * asynchronous: a test waits with SchoolServerRule.await until the list or empty view becomes
 * visible, then lays the RecyclerView out with row to read its children. idle advances the main
 * looper after spinner choices and gestures. touch builds single-finger events, and doubleTap,
 * pinchOut and drag build the gestures that the catalogue test sends through the ViewPager to a
 * zoomable TouchImageView. openFile taps a file row, waits for its download, and returns the file
 * handed to an ACTION_VIEW intent.
 */
package com.garvetra.sigma.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;
import com.garvetra.sigma.ui.TouchImageView;
import com.jenish.khanpara.utilities.MaterialSpinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import unnamed.SchoolServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Rule
    public SchoolServerRule rule = new SchoolServerRule();

    static void idle(int millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due in that
        // time, such as spinner selection callbacks and delayed gesture work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Lays the list out and returns the row at the position.
    static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself, so without an exact 480×1600 measure and
        // layout the list has no child rows. getChildAt(position) matches the adapter position
        // only while the list is unscrolled and the row fits in those 1600 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eventsShowTitleAndDateFromTheServer() {
        EventsActivity events = open(EventsActivity.class, null);
        RecyclerView list = (RecyclerView) events.findViewById(R.id.event_list);
        // The list becomes visible only once the server's events have loaded.
        SchoolServerRule.await(() -> list.getVisibility() == View.VISIBLE);

        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second of the server's two events.
        assertEquals("Science Fair", text(row(list, 1), R.id.txt_name));
        assertEquals("15-01-2027", text(row(list, 1), R.id.txt_date));
    }

    @Test
    public void noEventsOrAServerErrorShowTheEmptyView() {
        // Index 1 is removed before index 0. Removing 0 first would shift the second event down to
        // index 0, and remove(1) would then fall outside the list.
        rule.server.list("events").remove(1);
        rule.server.list("events").remove(0);
        EventsActivity empty = open(EventsActivity.class, null);
        SchoolServerRule.await(() -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        // With the server stopped, the request fails, and the error path also shows the empty view
        // and hides the list.
        rule.server.stop();
        EventsActivity failed = open(EventsActivity.class, null);
        SchoolServerRule.await(() -> failed.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.event_list).getVisibility());
    }

    @Test
    public void galleryCardsOpenThePhotoAndVideoGalleries() {
        GalleryActivity gallery = open(GalleryActivity.class, null);
        RecyclerView cards = (RecyclerView) gallery.findViewById(R.id.recyclerView1);

        // The two cards are in place right after setup, with no wait: photos first, videos second.
        assertEquals("Photo Gallery", text(row(cards, 0), R.id.list_item));
        row(cards, 0).performClick();
        assertEquals(PhotoGalleryActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        row(cards, 1).performClick();
        assertEquals(VideoGalleryActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoGalleryListsAlbumsAndATapOpensItsCatalogue() {
        PhotoGalleryActivity gallery = open(PhotoGalleryActivity.class, null);
        RecyclerView albums = (RecyclerView) gallery.findViewById(R.id.brand_list);
        SchoolServerRule.await(() -> albums.getVisibility() == View.VISIBLE);

        assertEquals("Sports Week", text(row(albums, 1), R.id.txt_name));
        assertEquals("10-02-2026", text(row(albums, 1), R.id.txt_date));
        // The album at position 1 carries id 2, which reaches the catalogue as the eventId extra.
        row(albums, 1).performClick();
        Intent catalogue = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CatalogueActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("2", catalogue.getStringExtra("eventId"));
    }

    private static void touch(View view, int action, long downTime, long time, float x, float y) {
        // Metastate 0; the event is recycled after dispatch since obtain takes it from a shared
        // pool.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void doubleTap(View view, float x, float y) {
        // Two 30 ms presses 100 ms apart, well within the platform's double-tap timeout, so they
        // read as one double tap.
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, y);
        touch(view, MotionEvent.ACTION_UP, t, t + 30, x, y);
        touch(view, MotionEvent.ACTION_DOWN, t + 100, t + 100, x, y);
        touch(view, MotionEvent.ACTION_UP, t + 100, t + 130, x, y);
        idle(700);
    }

    // Two fingers spread from 40 to 840 pixels apart around (cx, cy), then lift.
    private static void pinchOut(View view, float cx, float cy) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, cx - 20, cy);
        // The pointer index sits in the action's upper bits, so these actions name the second
        // finger, index 1.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? secondDown : step == 11 ? secondUp : MotionEvent.ACTION_MOVE;
            // At step 0 half is 20 (fingers 40 apart); it grows by 40 per step to 420 at step 10
            // (840 apart). Step 11 lifts the second finger at that same spread.
            float half = 20 + Math.min(step, 10) * 40;
            MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            ids[0].id = 0;
            ids[1].id = 1;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = cx - half;
            at[0].y = cy;
            at[1].x = cx + half;
            at[1].y = cy;
            // Both pointers, x and y precision 1, and zero for metastate, buttons, device, edge
            // flags, source and flags. The moves are 20 ms apart.
            MotionEvent event = MotionEvent.obtain(t, t + 20 * step, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lifts the remaining first finger, which ends the gesture.
        touch(view, MotionEvent.ACTION_UP, t, t + 260, cx - 200, cy);
        idle(700);
    }

    @Test
    public void catalogueShowsTheAlbumPhotosAsZoomablePages() {
        // Album 1 holds the two photos the pager should show.
        CatalogueActivity catalogue = open(CatalogueActivity.class, new Intent().putExtra("eventId", "1"));
        ViewPager pager = catalogue.viewPager;
        SchoolServerRule.await(() -> pager.getVisibility() == View.VISIBLE);
        assertEquals(2, pager.getAdapter().getCount());
        // Lets the pager create its page views before the first page's photo is looked up.
        idle(100);
        TouchImageView photo = (TouchImageView) pager.getChildAt(0).findViewById(R.id.imgDisplay);
        // Waits until Picasso has put its own drawable on the view, so the zoom limits apply to
        // the loaded photo.
        SchoolServerRule.await(() -> photo.getDrawable() != null
                && photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        // Touches go to the pager, as a finger's do.
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() / 2f;
        doubleTap(pager, x, y);
        // The first double tap zooms to the maximum, and the second (below) returns to the
        // minimum.
        assertEquals(TouchImageView.getMaxZoom(photo), TouchImageView.getCurrentZoom(photo), 0.01f);
        doubleTap(pager, x, y);
        assertEquals(TouchImageView.getMinZoom(photo), TouchImageView.getCurrentZoom(photo), 0.01f);

        // A pinch past the limit springs back to it.
        pinchOut(pager, x, y);
        assertEquals(TouchImageView.getMaxZoom(photo), TouchImageView.getCurrentZoom(photo), 0.01f);

        // The zoomed photo takes a sideways drag while it has room that way, up to its edge; at the
        // edge the next drag turns the page.
        float start = translationX(photo);
        drag(pager, x, y, -120);
        // While the zoomed photo has room, a 120-pixel drag moves it by the same amount and the
        // pager stays put.
        assertEquals(start - 120, translationX(photo), 1f);
        drag(pager, x, y, -1000);
        assertEquals(0, pager.getCurrentItem());
        // The long drag stops at the photo's right edge, where translation equals view width minus
        // image width (zero or below when zoomed). The page has still not turned.
        assertEquals(photo.getWidth() - TouchImageView.getImageWidth(photo), translationX(photo), 1f);
        drag(pager, x, y, -240);
        // With the photo at its edge, the drag goes to the pager and turns to page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    private static float translationX(TouchImageView photo) {
        float[] values = new float[9];
        TouchImageView.getTouchMatrix(photo).getValues(values);
        // A Matrix gives nine values; MTRANS_X is its horizontal translation.
        return values[Matrix.MTRANS_X];
    }

    // A finger moves dx sideways in ten steps, stops, then lifts.
    private static void drag(View view, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, y);
        for (int step = 1; step <= 10; step++) {
            // For dx = -120, each step moves 12 pixels left, 20 ms apart, so the finger is 120
            // pixels left at 200 ms.
            touch(view, MotionEvent.ACTION_MOVE, t, t + 20 * step, x + dx * step / 10, y);
        }
        // The finger holds still until 480 ms, so the lift at 500 ms carries little velocity and
        // is not read as a fling.
        touch(view, MotionEvent.ACTION_MOVE, t, t + 480, x + dx, y);
        touch(view, MotionEvent.ACTION_UP, t, t + 500, x + dx, y);
        idle(700);
    }

    @Test
    public void anAlbumWithoutPhotosShowsTheEmptyView() {
        // Album 99 has no photos on the server.
        CatalogueActivity catalogue = open(CatalogueActivity.class, new Intent().putExtra("eventId", "99"));
        SchoolServerRule.await(() -> catalogue.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    // Taps the row, waits for the download, and returns the file the viewer was asked to open.
    private static File openFile(Activity screen, View row) {
        row.performClick();
        // peek leaves the started intent queued, so get below still returns it.
        SchoolServerRule.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer is handed a file URI, whose path is the saved file.
        return new File(view.getData().getPath());
    }

    @Test
    public void assignmentsLoadForBothChoicesAndAFileDownloadsThenOpens() {
        AssignmentsActivity assignments = open(AssignmentsActivity.class, null);
        MaterialSpinner standard = (MaterialSpinner) assignments.findViewById(R.id.spin_standard);
        MaterialSpinner test = (MaterialSpinner) assignments.findViewById(R.id.spin_test);
        SchoolServerRule.await(() -> assignments.findViewById(R.id.assignment_container).getVisibility() == View.VISIBLE);
        // The standard spinner holds three entries once the choices have loaded.
        assertEquals(3, standard.getAdapter().getCount());

        standard.setSelection(1);
        idle(100);
        // A standard alone loads nothing, so the empty view shows until a test is also chosen.
        assertEquals(View.VISIBLE, assignments.findViewById(R.id.list_empty_view).getVisibility());
        test.setSelection(2);
        idle(100);
        RecyclerView list = (RecyclerView) assignments.findViewById(R.id.assignment_list);
        SchoolServerRule.await(() -> list.getVisibility() == View.VISIBLE);
        // Standard at position 1 with test at position 2 yields the single science project.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Science project", text(row(list, 0), R.id.txt_name));

        File file = openFile(assignments, row(list, 0));
        // Downloads are saved under DemoAcademy/Papers on external storage, keeping the server's
        // file name.
        assertEquals(new File(Environment.getExternalStorageDirectory() + "/DemoAcademy/Papers", "science_project.pdf"), file);
        assertTrue(file.length() > 0);
        // The saved copy opens at once on the next tap.
        row(list, 0).performClick();
        // The file already exists, so this tap opens it without waiting for a download.
        assertEquals(Uri.fromFile(file), shadowOf(assignments).getNextStartedActivity().getData());

        // Standard 7 has nothing for the mid term.
        standard.setSelection(2);
        idle(100);
        SchoolServerRule.await(() -> assignments.findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void papersLoadForTheChosenStandardAndDownload() {
        PapersActivity papers = open(PapersActivity.class, null);
        MaterialSpinner standard = (MaterialSpinner) papers.findViewById(R.id.spin_standard);
        SchoolServerRule.await(() -> papers.findViewById(R.id.paper_container).getVisibility() == View.VISIBLE);

        // Only the standard is needed here. Position 2 is the one whose papers include Science
        // 2025.
        standard.setSelection(2);
        idle(100);
        RecyclerView list = (RecyclerView) papers.findViewById(R.id.paper_list);
        SchoolServerRule.await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals("Science 2025", text(row(list, 0), R.id.txt_name));

        // The saved file keeps the name it has on the server.
        assertEquals("science_2025.pdf", openFile(papers, row(list, 0)).getName());
    }
}
