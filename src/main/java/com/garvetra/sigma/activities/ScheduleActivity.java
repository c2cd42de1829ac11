/*
 * Shows saved schedule entries in a two-column grid and lets the user take a photo with the system
 * camera. On every resume it reads schedules from SigmaDatabaseHelper and, if any exist, attaches
 * a new ScheduleGridAdapter, which the click listener reaches through getAdapter. The camera flow
 * creates a timestamped file under the public Pictures directory and stores its URI in default
 * SharedPreferences before launching the capture intent. On a successful result it passes the
 * stored path to PreviewScreenActivity.
 */
package com.garvetra.sigma.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import com.garvetra.sigma.school.keshod.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ScheduleGridAdapter;
import unnamed.ScheduleItem;
import unnamed.ScheduleItemClickListener;
import unnamed.SigmaDatabaseHelper;

public class ScheduleActivity extends BaseActivity {

    private GridView gridView;
    private int columnWidth;
    private Uri captureUri;
    private SharedPreferences preferences;
    /**
     * Replaced on each load that finds rows. It stays null until a load finds at least one
     * schedule, so getAdapter can return null.
     */
    private ScheduleGridAdapter adapter;

    /**
     * Request code matched in onActivityResult to recognise the camera's reply.
     */
    private final int captureRequestCode = 100;

    /**
     * When true, the next onResume skips reloading; it is reset to false after every resume.
     */
    private boolean skipLoad = false;

    /**
     * SharedPreferences key under which the capture URI string is saved, so the path outlives this
     * activity instance.
     */
    private String capturePathKey = "capture_file_path";

    // Accessor used by the item click listener.
    public static ScheduleGridAdapter getAdapter(ScheduleActivity activity) {
        return activity.adapter;
    }

    @Override
    protected int getNavItemId() {
        return navSchedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        overridePendingTransition(0, 0);
        setTitle(getString(R.string.schedule));

        gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setOnItemClickListener(new ScheduleItemClickListener(this));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        configureGrid();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_camera:
                launchCamera();
                break;
        }
        // The camera item starts a capture but still falls through to the super call for the
        // return value.
        return super.onOptionsItemSelected(item);
    }

    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        captureUri = createCaptureUri();
        // A null URI means the Pictures subfolder could not be found or created, so the camera is
        // not launched.
        if (captureUri == null) {
            Toast.makeText(this, "Some problem in camera", Toast.LENGTH_SHORT).show();
            return;
        }

        // commit() writes synchronously, so the path is persisted before the camera app takes the
        // foreground.
        preferences.edit().putString(capturePathKey, captureUri.toString()).commit();

        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, captureRequestCode);
    }

    public Uri createCaptureUri() {
        File file = createCaptureFile();
        return file == null ? null : Uri.fromFile(file);
    }

    private File createCaptureFile() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CampusPhotos");
        File file = null;

        if(directory.exists() || directory.mkdirs()) {
            // Names follow the yyyyMMdd_HHmmss pattern at one-second resolution, so two captures
            // within the same second produce the same file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            file = new File(directory.getPath() + File.separator + timeStamp + ".jpg");
        }

        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (resultCode == RESULT_OK && requestCode == captureRequestCode) {
                Intent imagePreview = new Intent(this, PreviewScreenActivity.class);
                // The stored path wins, so a screen recreated while the camera was in front still
                // finds it. The in-memory captureUri is only the default value.
                imagePreview.putExtra("photo_path", preferences.getString(capturePathKey, String.valueOf(captureUri)));
                startActivity(imagePreview);
            } else {
                Toast.makeText(this, "Some problem in camera", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Some problem in camera", Toast.LENGTH_SHORT).show();
        }
    }

    private void configureGrid() {
        Resources resources = getResources();
        // Converts 8dp to pixels; at a display density of 2 this gives 16 px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
        // Two columns share the width left after three paddings: the left edge, the gap between
        // columns and the right edge. For example, a 720 px screen with 16 px padding gives (720 -
        // 48) / 2 = 336 px per column.
        columnWidth = (int) ((getScreenWidth() - 3 * padding) / 2);

        gridView.setNumColumns(2);
        gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps columns at the computed width, which together with the padding and
        // spacing below already fills the row.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
    }

    @SuppressWarnings("deprecation")
    public int getScreenWidth() {
        int screenWidth;

        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        // Display.getSize does not exist on very old platform versions. The NoSuchMethodError path
        // falls back to the deprecated width and height getters; only the width is used.
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        screenWidth = size.x;

        return screenWidth;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!skipLoad) {
            loadSchedules();
        }
        skipLoad = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
        finish();
    }

    private void hideGrid() {
        gridView.setVisibility(View.GONE);
    }

    private void showGrid() {
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * Queries the database on every call, so entries added elsewhere appear when this screen
     * resumes.
     */
    private void loadSchedules() {
        ArrayList<ScheduleItem> scheduleItems = new SigmaDatabaseHelper(this).getSchedules();
        // The adapter is replaced only when rows exist. An empty result hides the grid but leaves
        // any earlier adapter attached.
        if(scheduleItems.size() > 0) {
            adapter = new ScheduleGridAdapter(scheduleItems, this);
            gridView.setAdapter(adapter);
            showGrid();
        } else {
            hideGrid();
        }
    }
}
