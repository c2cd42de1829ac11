/*
 * Exercises the data kept on the phone against a fresh Robolectric application and the school
 * server rule. Covered are news in the notifications list, refreshed by a broadcast and removed
 * through a selection action mode, and home images fetched by SyncService and shown by the slider.
 * Also covered are the action bar fade on scroll and camera photos saved with a caption on the
 * schedule screen. The tests use SigmaDatabaseHelper directly to set up and check rows, and use
 * controllers and shadows to drive activities and the service.
 */
package com.garvetra.sigma.activities;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garvetra.sigma.adapters.EffectiveRecyclerAdapter;
import com.garvetra.sigma.school.keshod.R;
import com.garvetra.sigma.service.SyncService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.GcmRegistrar;
import unnamed.SchoolServerRule;
import unnamed.SigmaDatabaseHelper;

import static com.garvetra.sigma.activities.ListsTest.idle;
import static com.garvetra.sigma.activities.ListsTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {
    @Rule
    public SchoolServerRule rule = new SchoolServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The helper opens the same sigma.db the screens read, so rows added here show up in them.
     */
    private final SigmaDatabaseHelper db = new SigmaDatabaseHelper(app);

    @Test
    public void notificationsListRefreshSelectAndDelete() {
        // The list shows news newest first, which is why the second message added is row 0 below.
        db.addNews("Holiday on Monday");
        db.addNews("Fees due Friday");
        // A second screen is opened and destroyed first, so that the broadcast below can show a
        // destroyed screen no longer reloads.
        ActivityController<NotificationActivity> closed = Robolectric.buildActivity(NotificationActivity.class).setup();
        closed.pause().stop().destroy();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.notification_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Fees due Friday", ((TextView) row(list, 0).findViewById(R.id.txt_desc)).getText().toString());

        db.addNews("Sports day moved");
        // The intent action has to match the one the notification screen listens for; any other
        // action would leave both lists at two rows.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.garvetra.sigma.keshod.ACTION_NEWS_RECEIVED"));
        idle(10);
        // Only the screen still shown reloads.
        assertEquals(2, ((RecyclerView) closed.get().findViewById(R.id.notification_list)).getAdapter().getItemCount());
        EffectiveRecyclerAdapter adapter = (EffectiveRecyclerAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());

        // A long press selects one row, and delete removes just that news from the list and the
        // database.
        row(list, 1).performLongClick();
        assertTrue(adapter.isActionModeActive());
        EffectiveRecyclerAdapter.getActionMode(adapter).getMenu().performIdentifierAction(R.id.action_delete, 0);
        assertEquals(2, adapter.getItemCount());
        // The list was Sports day moved, Fees due Friday, Holiday on Monday, so row 1 deleted Fees
        // due Friday. The database, also read newest first, keeps Sports day moved then Holiday on
        // Monday at index 1.
        assertEquals("Holiday on Monday", db.getNews().get(1).getDescription());
        assertEquals(2, db.getNews().size());

        // Select all, used from an action mode started on one row, checks both remaining rows
        // before the delete.
        row(list, 0).performLongClick();
        EffectiveRecyclerAdapter.getActionMode(adapter).getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals(2, adapter.getCheckedCount());
        EffectiveRecyclerAdapter.getActionMode(adapter).getMenu().performIdentifierAction(R.id.action_delete, 0);

        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(db.getNews().isEmpty());
        // An emptied list hides itself and shows the empty view instead.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    // Runs the sync service until it stops itself, and returns what it asked the server.
    private Map<String, String> sync() {
        ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class).create();
        // The service works asynchronously, so the test waits for it to stop itself rather than
        // relying on create() returning.
        SchoolServerRule.await(() -> shadowOf(sync.get()).isStoppedBySelf());
        sync.destroy();
        List<Map<String, String>> asked = rule.server.received("home_images.php");
        // The last recorded request belongs to this run, because earlier syncs in the same test
        // add their own.
        return asked.get(asked.size() - 1);
    }

    /**
     * A saved file has to equal the server's copy under stubs/server/data/files byte for byte.
     */
    private static void assertSaved(String name) throws Exception {
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files", name)),
                Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath()));
    }

    @Test
    public void syncFetchesNewAndChangedHomeImagesAndTheSliderShowsThem() throws Exception {
        // A stored student gives the sync a user_id to send.
        new AppPreferences(app).setStudent("11", "1001", "Asha Patel", "5");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_default).getVisibility());
        assertEquals(SyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Waiting until GcmRegistrar holds a registration id lets that start-up work finish before
        // the syncs below.
        SchoolServerRule.await(() -> new GcmRegistrar(app).getRegistrationId() != null);
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup();
        closed.get().onEventsClick(null);
        closed.pause().stop().destroy();

        // The first sync has no date to send and gets every image.
        Map<String, String> asked = sync();
        assertEquals("11", asked.get("user_id"));
        assertNull(asked.get("images_date"));
        // The newest stored modified_date is what the next sync sends as images_date.
        assertEquals("2026-12-01 09:30:00", db.getMaxValue("home_images", "modified_date"));
        assertSaved("campus.png");
        assertSaved("library.png");

        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_slider).getVisibility());
        // A home screen that a tile closed no longer answers.
        assertEquals(View.GONE, closed.get().findViewById(R.id.layout_slider).getVisibility());
        // Two saved images give two slides. Each idle(5000) moves the slider one page, and after
        // the last page it wraps back to page 0.
        assertEquals(2, pager.getAdapter().getCount());
        idle(5000);
        assertEquals(1, pager.getCurrentItem());
        idle(5000);
        assertEquals(0, pager.getCurrentItem());

        // An image changed on the server after the latest date is downloaded again over the old one.
        try (FileOutputStream old = app.openFileOutput("campus.png", Context.MODE_PRIVATE)) {
            old.write("old picture".getBytes());
        }
        // Moving the first image's date past the stored maximum makes it one the next sync
        // fetches. addHomeImage then deletes the stale file, so the image counts as missing.
        rule.server.list("home_images").get(0).getAsJsonObject().addProperty("modified_date", "2026-12-10 08:00:00");
        // The second sync sends the previous maximum as images_date.
        assertEquals("2026-12-01 09:30:00", sync().get("images_date"));
        assertSaved("campus.png");
        assertEquals("2026-12-10 08:00:00", db.getMaxValue("home_images", "modified_date"));
    }

    @Test
    public void theActionBarColourFadesInAsHomeScrolls() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        // Before any photo is synced, the clear bar's white items stand on the header's dark colour.
        assertEquals(home.getResources().getColor(R.color.theme_default_primary_dark),
                ((ColorDrawable) home.findViewById(R.id.layout_default).getBackground()).getColor());
        // This drawable is the one whose alpha ScrollAlphaListener sets, so it is read once here
        // and checked after each scroll.
        ColorDrawable bar = (ColorDrawable) ((Toolbar) home.findViewById(R.id.toolbar_actionbar)).getBackground();
        assertEquals(0, bar.getAlpha());
        View scroll = home.findViewById(R.id.scrollViewHelper);
        // This is the listener's fadeHeight: the header's height minus the toolbar's height.
        int fade = home.findViewById(R.id.header).getHeight() - home.findViewById(R.id.toolbar_actionbar).getHeight();

        // Half the fade height gives a ratio of about 0.5, and (int)(0.5 * 255) is 127. Halving an
        // odd height rounds the ratio down slightly, hence the tolerance of 2.
        scroll.scrollTo(0, fade / 2);
        assertEquals(127, bar.getAlpha(), 2);
        // Twice the fade height clamps the ratio at 1, so the alpha is 255.
        scroll.scrollTo(0, fade * 2);
        assertEquals(255, bar.getAlpha());
    }

    /**
     * The media scanner, which the platform asks to turn the camera's file:// output into a
     * content:// one for apps that target an older SDK.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aCameraPhotoIsPreviewedSavedWithItsCaptionAndOpened() throws Exception {
        // Registering under the media store authority makes the platform's call reach
        // MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ActivityController<ScheduleActivity> controller = Robolectric.buildActivity(ScheduleActivity.class).setup();
        ScheduleActivity schedule = controller.get();
        // Without a folder for the photos, here a link to nothing that blocks it, the camera is
        // not started.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CampusPhotos");
        Files.createSymbolicLink(folder.toPath(), Paths.get("missing"));
        shadowOf(schedule).clickMenuItem(R.id.action_camera);
        assertEquals("Some problem in camera", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(schedule).getNextStartedActivityForResult());
        // Removing the link clears the way, so the next tap can make the folder and start the
        // camera.
        folder.delete();

        shadowOf(schedule).clickMenuItem(R.id.action_camera);
        ShadowActivity.IntentForResult started = shadowOf(schedule).getNextStartedActivityForResult();
        Intent camera = started.intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen keeps the capture path in the default shared preferences under
        // capture_file_path, which is how the recreated screen below still knows it.
        String photo = PreferenceManager.getDefaultSharedPreferences(app).getString("capture_file_path", null);
        assertTrue(photo.startsWith("file:") && photo.endsWith(".jpg"));

        // A cancelled capture shows the same camera toast.
        shadowOf(schedule).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("Some problem in camera", ShadowToast.getTextOfLatestToast());
        // The result data is null, so the preview's path has to come from the stored capture path
        // and not from the result intent.
        shadowOf(schedule).receiveResult(camera, Activity.RESULT_OK, null);
        Intent preview = shadowOf(schedule).getNextStartedActivity();
        assertEquals(photo, preview.getStringExtra("photo_path"));
        // Recreated while the camera was in front, the screen previews the same photo.
        controller.recreate().get().onActivityResult(started.requestCode, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(controller.get()).getNextStartedActivity().getStringExtra("photo_path"));

        // Discard finishes the preview without writing a schedule row.
        PreviewScreenActivity discarded = Robolectric.buildActivity(PreviewScreenActivity.class, preview).setup().get();
        discarded.onDiscardClick(null);
        assertTrue(discarded.isFinishing());
        assertTrue(db.getSchedules().isEmpty());

        PreviewScreenActivity saved = Robolectric.buildActivity(PreviewScreenActivity.class, preview).setup().get();
        ((EditText) saved.findViewById(R.id.et_text)).setText("Science homework");
        saved.onSaveClick(null);
        assertTrue(saved.isFinishing());

        ScheduleActivity back = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        GridView grid = (GridView) back.findViewById(R.id.grid_view);
        assertEquals(1, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Science homework", ((TextView) cell.findViewById(R.id.tv_title)).getText().toString());
        // The cell shows the row's date, which addSchedule stored as dd-MM-yyyy.
        assertEquals(db.getSchedules().get(0).getDate(), ((TextView) cell.findViewById(R.id.tv_date)).getText().toString());
        // The tap goes through ScheduleItemClickListener, which opens the stored path with
        // ACTION_VIEW.
        grid.performItemClick(cell, 0, 0);
        Intent open = shadowOf(back).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The viewed URI equals the capture path exactly, so the camera's file: path is stored
        // unchanged.
        assertEquals(photo, open.getData().toString());
    }
}
