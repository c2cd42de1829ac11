/*
 * Shows a student's stored GR number, standard and name, and starts a background sync plus push
 * registration when a Wi-Fi or mobile network is up and the sync service is not already running.
 * It fills an image slider from paths stored in the database, or falls back to a logo layout when
 * there are none. Helper objects built with this activity (receiver, page listener, slide task,
 * scroll listener) reach its private state through the static accessors. The slide task is posted
 * on sliderHandler five seconds after each resume and removed on pause, and the sync receiver
 * lives from onCreate to onDestroy.
 */
package com.garvetra.sigma.activities;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;
import com.garvetra.sigma.service.SyncService;
import com.garvetra.sigma.ui.CirclePageIndicator;
import com.garvetra.sigma.ui.ScrollViewHelper;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppPreferences;
import unnamed.GcmRegistrar;
import unnamed.HomeAutoSlideTask;
import unnamed.HomePageChangeListener;
import unnamed.HomePagerAdapter;
import unnamed.HomeReceiver;
import unnamed.ScrollAlphaListener;
import unnamed.SigmaDatabaseHelper;
import unnamed.SliderFragmentFactory;

public class HomeActivity extends BaseActivity {

    private RelativeLayout sliderLayout;
    private RelativeLayout defaultLayout;
    private ImageView defaultImage;
    private TextView studentNameView;
    private TextView standardView;
    private TextView grNumberView;
    private CirclePageIndicator sliderIndicator;
    /**
     * Registered in onCreate for the sync action through LocalBroadcastManager and unregistered in
     * onDestroy, so it only receives broadcasts sent inside this app's process.
     */
    private final BroadcastReceiver syncReceiver = new HomeReceiver(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new HomePageChangeListener(this);
    /**
     * Never run directly in this class; onResume posts it on sliderHandler with a 5000 ms delay
     * and onPause removes any pending post of it.
     */
    private Runnable sliderRunnable = new HomeAutoSlideTask(this);
    Toolbar toolbar;
    private ViewPager pager;
    private HomePagerAdapter sliderAdapter;
    /**
     * Fixed at 5 and never changed in this class, whatever number of images loadSliderImages
     * finds; helpers read it through getSliderCount.
     */
    private int sliderCount = 5;
    /**
     * Starts at 0; helpers change it through setSliderPosition, which returns the value it stored
     * so the call can be used inside an expression.
     */
    private int sliderPosition = 0;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity.
     */
    private Handler sliderHandler = new Handler();

    // Accessors used by the helper classes
    public static int setSliderPosition(HomeActivity activity, int position) {
        activity.sliderPosition = position;
        return position;
    }

    public static void refreshStudentInfo(HomeActivity activity) {
        activity.populateStudentInfo();
    }

    public static int getSliderPosition(HomeActivity activity) {
        return activity.sliderPosition;
    }

    public static int getSliderCount(HomeActivity activity) {
        return activity.sliderCount;
    }

    public static ViewPager getPager(HomeActivity activity) {
        return activity.pager;
    }

    public static Runnable getSliderRunnable(HomeActivity activity) {
        return activity.sliderRunnable;
    }

    public static Handler getSliderHandler(HomeActivity activity) {
        return activity.sliderHandler;
    }

    @Override
    protected int getNavItemId() {
        return navHome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Passing 0 for both animations removes the transition when this screen opens.
        overridePendingTransition(0, 0);
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        // The bar background is a drawable in the theme's primary colour whose alpha is set to 0,
        // so it starts fully transparent; ScrollAlphaListener receives this same drawable object
        // along with the activity.
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.theme_default_primary));
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setBackgroundDrawable(colorDrawable);
        colorDrawable.setAlpha(0);

        ((ScrollViewHelper) findViewById(R.id.scrollViewHelper)).setOnScrollViewListener(new ScrollAlphaListener(this, colorDrawable));
        // pager must be found before loadSliderImages runs, because setupSlider attaches the
        // adapter to it.
        pager = (ViewPager) findViewById(R.id.pager);

        grNumberView = (TextView) findViewById(R.id.txt_gr_number);
        standardView = (TextView) findViewById(R.id.txt_standard);
        studentNameView = (TextView) findViewById(R.id.txt_student_name);
        defaultImage = (ImageView) findViewById(R.id.default_image);
        sliderLayout = (RelativeLayout) findViewById(R.id.layout_slider);
        defaultLayout = (RelativeLayout) findViewById(R.id.layout_default);
        // Must come after the three text views above are found, since it writes into them
        // directly.
        populateStudentInfo();

        // Sync and push registration start only when the active network is Wi-Fi or mobile and
        // SyncService is not already running, so reopening this screen during a sync starts
        // neither again.
        if (isNetworkAvailable(this)) {
            if (!isServiceRunning(this, SyncService.class)) {
                startService(new Intent(this, SyncService.class));
                GcmRegistrar registrar = new GcmRegistrar(this);
                registrar.checkAndRegister();
            }
        }

        loadSliderImages();
        ab.setTitle("Riverside Academy");
        // Sets the logo on the fallback image even when loadSliderImages has already chosen the
        // slider layout.
        defaultImage.setImageResource(R.drawable.logo);
        
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, new IntentFilter("com.garvetra.sigma.keshod.ACTION_SYNC_RECEIVED"));
    }

    /**
     * Builds a new AppPreferences on each call, so the text views show the values stored at the
     * time of the call.
     */
    private void populateStudentInfo() {
        AppPreferences preferences = new AppPreferences(this);
        grNumberView.setText(preferences.getGrno());
        standardView.setText(preferences.getStandard());
        studentNameView.setText(preferences.getName());
    }

    /**
     * Picks one of two layouts: with at least one image path from the database it hides the logo
     * layout and builds one slider fragment per path; with an empty set it shows the logo layout
     * and hides the slider.
     */
    public void loadSliderImages() {
        try {
            SigmaDatabaseHelper databaseHelper = new SigmaDatabaseHelper(getApplicationContext());
            HashSet<String> sliderImageNames = databaseHelper.getHomeImagePaths();
            if (sliderImageNames.size() > 0) {
                defaultLayout.setVisibility(View.GONE);
                sliderLayout.setVisibility(View.VISIBLE);

                ArrayList<Fragment> sliderItems = new ArrayList<>();
                // HashSet has no defined iteration order, so the slider pages follow whatever
                // order the set yields, not the order the database stored.
                for (String s : sliderImageNames) {
                    AppPreferences.logMessage("imagename" + s);
                    sliderItems.add(SliderFragmentFactory.createFragment(s));
                }
                setupSlider(sliderItems);
            } else {
                defaultImage.setImageResource(R.drawable.logo);
                defaultLayout.setVisibility(View.VISIBLE);
                sliderLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds the indicator to the pager and sets the page change listener on the indicator, not on
     * the pager.
     */
    private void setupSlider(ArrayList<Fragment> items) {
        sliderAdapter = new HomePagerAdapter(this, getSupportFragmentManager(), items);
        pager.setAdapter(sliderAdapter);
        sliderIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        sliderIndicator.setViewPager(pager);
        sliderIndicator.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending post of the slide task so it cannot run while the screen is
        // paused; onResume queues it again.
        if (sliderHandler != null) {
            sliderHandler.removeCallbacks(sliderRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume queues one delayed run after 5000 ms, and the matching onPause removes it.
        sliderHandler.postDelayed(sliderRunnable, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
    }

    /**
     * Each tile handler below opens its screen and then finishes this activity, so the home screen
     * is not left on the back stack underneath.
     */
    public void onEventsClick(View view) {
        startActivity(new Intent(this, EventsActivity.class));
        finish();
    }

    public void onNewsClick(View view) {
        startActivity(new Intent(this, NewsActivity.class));
        finish();
    }

    public void onGalleryClick(View view) {
        startActivity(new Intent(this, GalleryActivity.class));
        finish();
    }

    public void onNotificationClick(View view) {
        startActivity(new Intent(this, NotificationActivity.class));
        finish();
    }

    public void onTimeTableClick(View view) {
        startActivity(new Intent(this, TimeTableActivity.class));
        finish();
    }

    public void onExamSchedualClick(View view) {
        startActivity(new Intent(this, ExamSchedualActivity.class));
        finish();
    }

    public void onSchedualClick(View view) {
        startActivity(new Intent(this, ScheduleActivity.class));
        finish();
    }

    public void onAttendenceClick(View view) {
        startActivity(new Intent(this, AttendantActivity.class));
        finish();
    }

    public void onResultsClick(View view) {
        startActivity(new Intent(this, ResultsActivity.class));
        finish();
    }

    public void onFeedBackClick(View view) {
        startActivity(new Intent(this, FeedBackActivity.class));
        finish();
    }

    public void onPapersClick(View view) {
        startActivity(new Intent(this, PapersActivity.class));
        finish();
    }

    public void onAssignmentsClick(View view) {
        startActivity(new Intent(this, AssignmentsActivity.class));
        finish();
    }

    public void onAboutClick(View view) {
        startActivity(new Intent(this, AboutUsActivity.class));
        finish();
    }

    public void onBusInfoClick(View view) {
        startActivity(new Intent(this, BusInfoActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only the admission item is handled here; FLAG_ACTIVITY_CLEAR_TOP makes an existing copy
        // of that activity in the task come to the top with the activities above it cleared, and
        // this activity is not finished. Any other item goes to the superclass.
        if (item.getItemId() == R.id.action_admission) {
            Intent i = new Intent(this, AdmissionAcivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Returns true only when an active network exists and its type is Wi-Fi or mobile; a null
     * active network, or any other type such as Ethernet or Bluetooth, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                return true;
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                return true;
        }
        return false;
    }

    /**
     * Requests up to Integer.MAX_VALUE entries so the running-services list is not cut short, and
     * matches on the fully qualified class name, so no instance of the service is needed.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
