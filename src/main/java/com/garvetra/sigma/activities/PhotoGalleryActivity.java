package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.garvetra.sigma.school.keshod.R;

import unnamed.ApiFactory;
import unnamed.EventCatalogueAdapter;
import unnamed.PhotoGalleryCallback;

/**
 * Loads the photo gallery from the API. The callback fills the list through the static accessors.
 */
public class PhotoGalleryActivity extends ActionBarActivity {
    private RecyclerView brandList;
    private EventCatalogueAdapter brandAdapter;
    private LinearLayout progressView;
    private LinearLayout emptyView;
    private Toolbar toolbar;

    public static EventCatalogueAdapter getBrandAdapter(PhotoGalleryActivity activity) {
        return activity.brandAdapter;
    }

    public static EventCatalogueAdapter setBrandAdapter(PhotoGalleryActivity activity, EventCatalogueAdapter brandAdapter) {
        activity.brandAdapter = brandAdapter;
        return brandAdapter;
    }

    public static RecyclerView getBrandList(PhotoGalleryActivity activity) {
        return activity.brandList;
    }

    public static void showBrandList(PhotoGalleryActivity activity) {
        activity.showBrandList();
    }

    public static void showEmptyView(PhotoGalleryActivity activity) {
        activity.showEmptyView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photogallery);
        overridePendingTransition(0, 0);
        setTitle(getString(R.string.photo_gallery));
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // The bar is set up only if getSupportActionBar returned one.
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        progressView = (LinearLayout) findViewById(R.id.progress_view);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        brandList = (RecyclerView) findViewById(R.id.brand_list);
        brandList.setLayoutManager(new LinearLayoutManager(this));
        brandList.setItemAnimator(new DefaultItemAnimator());
        loadBrands();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen without a transition animation.
            overridePendingTransition(0, 0);
            finish();
        }
        // Every item is still passed to the superclass, including Up after finish.
        return super.onOptionsItemSelected(item);
    }

    public void loadBrands() {
        // Progress is shown before the request so nothing stale is visible while it runs.
        showProgressView();
        ApiFactory.createSigmaApi().getGallery(new PhotoGalleryCallback(this));
    }

    private void showProgressView() {
        progressView.setVisibility(View.VISIBLE);
        brandList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Each show method leaves exactly one of progress, empty and list visible.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        brandList.setVisibility(View.GONE);
    }

    private void showBrandList() {
        brandList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }
}
