/*
 * Lists events in a RecyclerView, starting in a progress state while getEvents runs with an
 * EventsCallback given this activity. The fields and view-state methods are private, so the public
 * static getters, setter and show helpers give other classes access to the list, its adapter and
 * the list and empty states. Events is its drawer item.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.garvetra.sigma.school.keshod.R;

import unnamed.ApiFactory;
import unnamed.EventListAdapter;
import unnamed.EventsCallback;

public class EventsActivity extends BaseActivity {

    // fields
    private Toolbar toolbar;
    private RecyclerView eventList;
    private EventListAdapter eventAdapter;
    private LinearLayout progressView;
    private LinearLayout emptyView;

    public static EventListAdapter getEventAdapter(EventsActivity instance) {
        return instance.eventAdapter;
    }

    /**
     * Only stores the adapter and returns it. It does not attach it to eventList.
     */
    public static EventListAdapter setEventAdapter(EventsActivity instance, EventListAdapter eventAdapter) {
        return instance.eventAdapter = eventAdapter;
    }

    public static RecyclerView getEventList(EventsActivity instance) {
        return instance.eventList;
    }

    public static void showEventListFor(EventsActivity instance) {
        instance.showEventList();
    }

    public static void showEmptyFor(EventsActivity instance) {
        instance.showEmpty();
    }
	
	@Override
    protected int getNavItemId() {
        return navEvents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_events);

        overridePendingTransition(0, 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        progressView = (LinearLayout) findViewById(R.id.progress_view);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);

        eventList = (RecyclerView) findViewById(R.id.event_list);
        // The list gets a vertical LinearLayoutManager and default item animations. No adapter is
        // attached in this class.
        eventList.setLayoutManager(new LinearLayoutManager(this));
        eventList.setItemAnimator(new DefaultItemAnimator());

        loadEvents();
    }

    /*----------------------------------------- Loading Data -----------------------------------------*/
    public void loadEvents() {
        showProgress();

        ApiFactory.createSigmaApi().getEvents(new EventsCallback(this));

    }

    /*----------------------------------------- View State -----------------------------------------*/
    // Show Progress
    private void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        eventList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    // Show Empty
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        eventList.setVisibility(View.GONE);
    }

    // Show Content
    private void showEventList() {
        eventList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }
}
