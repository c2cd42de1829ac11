/*
 * Shows the catalogue for one event in a ViewPager, with progress and empty layouts as the other
 * states. onCreate reads the eventId extra from the launching intent and requests the catalogue
 * through the API, handing a CatalogueCallback this activity. The public static showContentFor and
 * showEmptyFor let other classes leave the progress state. Unlike the drawer screens, it extends
 * ActionBarActivity directly and has no drawer.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.garvetra.sigma.school.keshod.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiFactory;
import unnamed.CatalogueCallback;

public class CatalogueActivity extends ActionBarActivity {

    // fields
    public ViewPager viewPager;
    private LinearLayout progressView;
    private LinearLayout emptyView;

    Toolbar toolbar; // Declaring the Toolbar Object

    /*------------------------------------ Overridden method -----------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);

        overridePendingTransition(0, 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        // Getting the actionbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is hidden, so the toolbar shows only the up arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        progressView = (LinearLayout) findViewById(R.id.progress_view);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);

        // getExtras() returns null when the intent carries no extras, so the launching intent has
        // to supply eventId.
        loadEvent(getIntent().getExtras().getString("eventId"));
    }

    /**
     * Every item is reported as handled. Only home acts, by behaving like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /*----------------------------------------- Events -----------------------------------------*/
    private void loadEvent(String eventId) {
        showProgress();

        Map<String, String> options = new HashMap<>();
        // The request options carry a single key, event_id.
        options.put("event_id", eventId);
        ApiFactory.createSigmaApi().getCatalogue(options, new CatalogueCallback(this));
    }

    /*----------------------------------------- View State -----------------------------------------*/
    // Show Progress
    private void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    // Show Empty
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    // Show Content
    private void showContent() {
        viewPager.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    /*----------------------------------------- Methods for Activity Class -----------------------------------------*/
    public static void showContentFor(CatalogueActivity instance) {
        instance.showContent();
    }

    public static void showEmptyFor(CatalogueActivity instance) {
        instance.showEmpty();
    }
}
