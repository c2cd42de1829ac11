/*
 * Base activity for the app's screens, owning a navigation drawer on the start side. Each subclass
 * picks its drawer entry by overriding getNavItemId. onPostCreate then sets up the action bar,
 * builds the drawer only when a drawer_layout view exists and that id is not navNone, and fades
 * main_content in. The drawer is filled from navItemIds, an ordered list of item ids and separator
 * markers, with one inflated row per entry kept in navItemViews at the same index. selectItem
 * restyles those rows, fades the content out and posts the launch for later on the handler, while
 * launchItem starts the chosen screen and finishes this one.
 */
package com.garvetra.sigma.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;

import java.util.ArrayList;

import unnamed.BaseActivityClickListener;
import unnamed.BaseActivityRunnable;
import unnamed.BaseDrawerToggle;

public class BaseActivity extends ActionBarActivity {
	// fields
    private Handler handler;
    /**
     * Stays null when the layout has no drawer_layout view or getNavItemId returns navNone.
     * isDrawerOpen, openDrawer and closeDrawer check for that.
     */
    private DrawerLayout drawerLayout;
    private Toolbar actionBarToolbar;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Parent of the drawer rows, looked up in createNavItems. Its children are replaced each time
     * the rows are built.
     */
    private ViewGroup navItemsContainer;

    /**
     * Screen ids 0 to 16 also index navTitles and navIcons, so the three must stay in the same
     * order.
     */
    protected final int navHome = 0;
    protected final int navAbout = 1;
    protected final int navEvents = 2;
    protected final int navGallery = 3;
    protected final int navNotification = 4;
    protected final int navTimeTable = 5;
    protected final int navExamSchedule = 6;
    protected final int navSchedule = 7;
    protected final int navAttendance = 8;
    protected final int navResults = 9;
    protected final int navAssignments = 10;
    protected final int navPapers = 11;
    protected final int navAdmission = 12;
    protected final int navNews = 13;
    protected final int navBusInfo = 14;
    protected final int navFeedback = 15;
    protected final int navContactUs = 16;
    /**
     * Negative ids are markers, not screens. navNone means no drawer item, and navSeparator and
     * navSpacer both inflate the separator row.
     */
    protected final int navNone = -1;
    protected final int navSeparator = -2;
    protected final int navSpacer = -3;

    /**
     * Fade timings in milliseconds: the content fades out over 150 in selectItem and in over 250
     * in onPostCreate.
     */
    private final int fadeOutDuration = 150;
    private final int fadeInDuration = 250;
    /**
     * String ids indexed by item id, so entry 5 is the title for navTimeTable. It holds 17
     * entries, one per non-negative id, as does navIcons.
     */
    private final int[] navTitles = { R.string.home, R.string.about_us, R.string.events, R.string.gallery,
            R.string.notification, R.string.time_table, R.string.exam_schedule, R.string.schedule,
            R.string.attendance, R.string.results, R.string.assignments, R.string.papers, R.string.admission,
            R.string.news, R.string.bus_info, R.string.feedback, R.string.contact_us };
    private final int[] navIcons = { R.drawable.ic_drwr_home, R.drawable.ic_drwr_about, R.drawable.ic_drwr_events,
            R.drawable.ic_drwr_gallery, R.drawable.ic_drwr_notification, R.drawable.ic_drwr_time_table,
            R.drawable.ic_drwr_exam_schedule, R.drawable.ic_drwr_schedule, R.drawable.ic_drwr_attendance,
            R.drawable.ic_drwr_results, R.drawable.ic_drwr_assignments, R.drawable.ic_drwr_papers,
            R.drawable.ic_drwr_admission, R.drawable.ic_drwr_news, R.drawable.ic_drwr_bus_info,
            R.drawable.ic_drwr_feedback, R.drawable.ic_drwr_contact };
    /**
     * Delay in milliseconds before the posted launch work runs, longer than the 150 ms fade-out.
     */
    private final int itemDelay = 250;
    /**
     * Rows built by createNavItems, index-aligned with navItemIds. It is null until the drawer is
     * built, which updateNavSelection checks.
     */
    private View[] navItemViews = null;
    private ArrayList<Integer> navItemIds = new ArrayList<>();

    // overriding on create
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        handler = new Handler();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

        // Set up the action bar. The toolbar becomes it only in setContentView, after onCreate,
        // and a subclass may set it again there, so this waits until here.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
		
		// load the Navi drawer
		setupNavDrawer();
		
        // fade in the main content
        final View mainContent = findViewById(R.id.main_content);
        if (mainContent != null) {
            // Starting from alpha 0 makes the fade-in visible. Layouts without main_content skip
            // the animation.
            mainContent.setAlpha(0);
            mainContent.animate().alpha(1).setDuration(fadeInDuration);
        }
	}
	
	@Override
	public void setContentView(int layoutResID) {
	    super.setContentView(layoutResID);
	    // Runs after every layout inflation, so the toolbar becomes the support action bar before
	    // onPostCreate reads getSupportActionBar.
	    initToolbar();
	}
	
	/**
	 * Looks the toolbar up once and caches it, so later calls return the cached view even after
	 * another layout is set. Returns null when the layout has no toolbar_actionbar view.
	 */
	protected Toolbar initToolbar() {
        if (actionBarToolbar == null) {
        	actionBarToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (actionBarToolbar != null) {
            	setSupportActionBar(actionBarToolbar);
            }
        }
        return actionBarToolbar;
    }
	
	/**
	 * Back closes an open drawer first. On any other screen it starts HomeActivity and finishes
	 * this one, so only HomeActivity reaches the default back handling.
	 */
	@Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (!(this instanceof HomeActivity)) {
            // Not home initial view
            startActivityAndFinish(HomeActivity.class);
        } else {
            // Home activity
            super.onBackPressed();
        }
    }

    /**
     * The home button toggles the drawer instead of navigating up. Without a drawer, openDrawer
     * does nothing, but the event is still reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (isDrawerOpen()) {
                    closeDrawer();
                } else {
                    openDrawer();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
	
    /**
	 * Sets up the nav drawer, or disables it when this activity has no nav item.
	 */
	private void setupNavDrawer() {
		
		int selfItem = getNavItemId();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
        	// navNone is the default from getNavItemId, so a subclass that does not override it
        	// gets no drawer even if its layout has one.
        	if (selfItem == navNone) {
                // no nav item for this activity, so no drawer
                drawerLayout = null;
            } else {
                // configure the drawer
                drawerLayout.setStatusBarBackgroundColor(
                		getResources().getColor(R.color.theme_default_primary_dark));
                // Both accessibility strings are app_name. syncState aligns the toggle icon with
                // the drawer's current state before the toggle is registered as the drawer
                // listener.
                drawerToggle = new BaseDrawerToggle(this, this, drawerLayout,
                		R.string.app_name, R.string.app_name);
                drawerToggle.syncState();
                drawerLayout.setDrawerListener(drawerToggle);
                
                // populate the nav drawer with the correct items
                populateNavDrawer();
            }
        }
    }

    protected boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START);
    }

    protected void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    protected void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    // adding items to the array list
    private void populateNavDrawer() {
        // Cleared first so a repeated call does not duplicate entries. Each screen id is followed
        // by a separator, giving 34 entries: 17 items and 17 separators, ending with a separator.
        navItemIds.clear();
        navItemIds.add(navHome);
        navItemIds.add(navSeparator);
        navItemIds.add(navAbout);
        navItemIds.add(navSeparator);
        navItemIds.add(navEvents);
        navItemIds.add(navSeparator);
        navItemIds.add(navGallery);
        navItemIds.add(navSeparator);
        navItemIds.add(navNotification);
        navItemIds.add(navSeparator);
        navItemIds.add(navTimeTable);
        navItemIds.add(navSeparator);
        navItemIds.add(navExamSchedule);
        navItemIds.add(navSeparator);
        navItemIds.add(navSchedule);
        navItemIds.add(navSeparator);
        navItemIds.add(navAttendance);
        navItemIds.add(navSeparator);
        navItemIds.add(navResults);
        navItemIds.add(navSeparator);
        navItemIds.add(navAssignments);
        navItemIds.add(navSeparator);
        navItemIds.add(navPapers);
        navItemIds.add(navSeparator);
        navItemIds.add(navAdmission);
        navItemIds.add(navSeparator);
        navItemIds.add(navNews);
        navItemIds.add(navSeparator);
        navItemIds.add(navBusInfo);
        navItemIds.add(navSeparator);
        navItemIds.add(navFeedback);
        navItemIds.add(navSeparator);
        navItemIds.add(navContactUs);
        navItemIds.add(navSeparator);
        createNavItems();
    }

    private void createNavItems() {
        // create a view for each item
        navItemsContainer = (ViewGroup) findViewById(R.id.navdrawer_items_list);
        // Without the container the drawer stays empty and navItemViews is not rebuilt.
        if (navItemsContainer == null) {
            return;
        }
        int id = 0;
        // Sized from navItemIds, so index i of the views matches index i of the ids, which
        // updateNavSelection relies on.
        navItemViews = new View[navItemIds.size()];
        // Removing the old rows keeps a rebuild from stacking a second set under the first.
        navItemsContainer.removeAllViews();
        for (int i = 0; i < navItemIds.size(); i++) {
            id = navItemIds.get(i);
            navItemViews[i] = createNavItemView(id, navItemsContainer);
            navItemsContainer.addView(navItemViews[i]);
        }
    }

    private View createNavItemView(int navItem, ViewGroup navItemContainer) {
        // The row whose id equals this activity's own id is drawn as selected. Separators ignore
        // this flag.
        boolean selected = getNavItemId() == navItem;
        int layoutToInflate = 0;
        if (navItem == navSeparator || navItem == navSpacer) {
            layoutToInflate = R.layout.navdrawer_separator;
        } else {
            layoutToInflate = R.layout.navdrawer_item;
        }
        // Passing attachToRoot false gives the row the container's layout params without adding
        // it, since createNavItems adds it.
        View view = getLayoutInflater().inflate(layoutToInflate, navItemContainer, false);
        if (isSeparator(navItem)) {
            // we are done
            setAccessibilityIgnore(view);
            return view;
        }
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        // Ids outside 0 to 16 fall back to 0, which hides the icon. All ids added in
        // populateNavDrawer are in range, which matters because getString(0) throws.
        int iconId = navItem >= 0 && navItem < navIcons.length ? navIcons[navItem] : 0;
        int titleId = navItem >= 0 && navItem < navTitles.length ? navTitles[navItem] : 0;
        // set icon and text
        iconView.setVisibility(iconId > 0 ? View.VISIBLE : View.GONE);
        if (iconId > 0) {
            iconView.setImageResource(iconId);
        }
        titleView.setText(getString(titleId));
        styleNavItem(view, navItem, selected);
        // Set the click listener
        view.setOnClickListener(new BaseActivityClickListener(this, navItem));
        return view;
    }

	/**
	 * Every branch sets background, text colour, weight and icon tint, so an existing row can be
	 * switched either way, as updateNavSelection does. Separator rows are left untouched.
	 */
	private void styleNavItem(View view, int navItem, boolean selected) {
        if (!isSeparator(navItem)) {
        	ImageView iconView = (ImageView) view.findViewById(R.id.icon);
            TextView titleView = (TextView) view.findViewById(R.id.title);
            view.setBackgroundColor(selected ? getResources().getColor(R.color.navdrawer_bg_selected)
                    						 : getResources().getColor(android.R.color.transparent));
            titleView.setTextColor(selected ? getResources().getColor(R.color.navdrawer_text_color_selected)
            								: getResources().getColor(R.color.navdrawer_text_color));
            if (selected) {
                titleView.setTypeface(null, Typeface.BOLD);
            } else {
                titleView.setTypeface(null, Typeface.NORMAL);
            }
            iconView.setColorFilter(selected ? getResources().getColor(R.color.navdrawer_icon_tint_selected)
            								 : getResources().getColor(R.color.navdrawer_icon_tint));
        }
    }

	/**
	 * The position is an item id, not a row index. Choosing the current screen only closes the
	 * drawer. Any other id restyles the rows, fades out main_content, posts a BaseActivityRunnable
	 * for that id itemDelay ms later and closes the drawer meanwhile.
	 */
	private void selectItem(int position) {
        if (position == getNavItemId()) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if (shouldLaunchDirectly(position)) {
                launchItem(position);
            } else {
                // launch the target activity after a short delay
                handler.postDelayed(new BaseActivityRunnable(this, position), itemDelay);
                // we recolor the nav item
                updateNavSelection(position);
                // fade out the main content
                View mainContent = findViewById(R.id.main_content);
                if (mainContent != null) {
                    mainContent.animate().alpha(0).setDuration(fadeOutDuration);
                }
            }
            drawerLayout.closeDrawer(Gravity.START);
        }
    }
	
	/**
	 * Marks selected each row whose id equals position and clears the rest. For example, position
	 * 9 (navResults) selects row 18. The i < size check guards against navItemIds holding fewer
	 * entries than navItemViews.
	 */
	private void updateNavSelection(int position) {
        if (navItemViews != null) {
            for (int i = 0; i < navItemViews.length; i++) {
                if (i < navItemIds.size()) {
                    int thisItemId = navItemIds.get(i);
                    styleNavItem(navItemViews[i], thisItemId, position == thisItemId);
                }
            }
        }
    }

    private boolean isSeparator(int navItem) {
        return navItem == navSeparator || navItem == navSpacer;
    }

    private boolean shouldLaunchDirectly(int position) {
        return false;
    }

    /**
     * setImportantForAccessibility exists only from API 16, hence the version check and the NewApi
     * suppression. Older devices still get the unclickable, unfocusable state with an empty
     * description.
     */
    @SuppressLint("NewApi")
	public static void setAccessibilityIgnore(View v) {
        v.setClickable(false);
        v.setFocusable(false);
        v.setContentDescription("");
        if (Build.VERSION.SDK_INT >= 16) {
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
	
    /**
     * The default navNone means no drawer. Subclasses return their own nav constant to get a
     * drawer with their row selected.
     */
    protected int getNavItemId() {
        return navNone;
    }
    
    /*---------------------------------------- Launch Item -------------------------------------*/
    /**
     * Launches the target activity having the specified position number
     * 
     * @param position Position number of target activity
     */
    private void launchItem(int position) {
        // Negative ids fall to default, so nothing starts and this activity is not finished.
        switch (position) {
        	case navHome:
        		startActivityAndFinish(HomeActivity.class);
        		break;
        	case navAbout:
        		startActivityAndFinish(AboutUsActivity.class);
        		break;
        	case navEvents:
        		startActivityAndFinish(EventsActivity.class);
        		break;
        	case navGallery:
        		startActivityAndFinish(GalleryActivity.class);
        		break;
        	case navNotification:
        		startActivityAndFinish(NotificationActivity.class);
        		break;
        	case navTimeTable:
        		startActivityAndFinish(TimeTableActivity.class);
        		break;
        	case navExamSchedule:
        		startActivityAndFinish(ExamSchedualActivity.class);
        		break;
        	case navSchedule:
        		startActivityAndFinish(ScheduleActivity.class);
        		break;
        	case navAttendance:
                startActivityAndFinish(AttendantActivity.class);
                break;
        	case navResults:
        		startActivityAndFinish(ResultsActivity.class);
        		break;
        	case navAssignments:
        		startActivityAndFinish(AssignmentsActivity.class);
        		break;
        	case navPapers:
        		startActivityAndFinish(PapersActivity.class);
        		break;
        	case navAdmission:
        		startActivityAndFinish(AdmissionAcivity.class);
        		break;
        	case navNews:
        		startActivityAndFinish(NewsActivity.class);
        		break;
        	case navBusInfo:
        		startActivityAndFinish(BusInfoActivity.class);
        		break;
        	case navFeedback:
        		startActivityAndFinish(FeedBackActivity.class);
        		break;
        	case navContactUs:
        		startActivityAndFinish(ContactUsActivity.class);
        		break;
        	default:
        		break;
        }
    }

	/**
	 * Finishing right after starting removes this screen from the back stack, so pressing back on
	 * the new screen does not return here.
	 */
	private void startActivityAndFinish(Class<?> cls) {
		startActivity(new Intent(this, cls));
        finish();
    }
	
	// methods to call the private methods of this activity from other classes
    public static void selectItemFor(BaseActivity activity, int position) {
    	activity.selectItem(position);
    }

    public static void launchItemFor(BaseActivity activity, int position) {
    	activity.launchItem(position);
    }
}
