/*
 * Shows a list of photo albums fetched from the gallery API. It starts in a progress state and
 * leaves it only when showAlbumList or showEmptyView is called from outside this class.
 * PhotoGalleryCallback, built on this activity, sets the album adapter and reads the list through
 * the static accessors, since those fields are private. The Up button closes the screen without a
 * transition.
 */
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

public class PhotoGalleryActivity extends ActionBarActivity {
    private RecyclerView albumList;
    /**
     * Assigned only through setAlbumAdapter, which returns the adapter it stored.
     */
    private EventCatalogueAdapter albumAdapter;
    private LinearLayout progressView;
    private LinearLayout emptyView;
    private Toolbar toolbar;

    public static EventCatalogueAdapter getAlbumAdapter(PhotoGalleryActivity activity) {
        return activity.albumAdapter;
    }

    public static EventCatalogueAdapter setAlbumAdapter(PhotoGalleryActivity activity, EventCatalogueAdapter albumAdapter) {
        activity.albumAdapter = albumAdapter;
        return albumAdapter;
    }

    public static RecyclerView getAlbumList(PhotoGalleryActivity activity) {
        return activity.albumList;
    }

    public static void showAlbumList(PhotoGalleryActivity activity) {
        activity.showAlbumList();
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
        // getSupportActionBar may return null, so the Up arrow is enabled only when a bar exists.
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        progressView = (LinearLayout) findViewById(R.id.progress_view);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        albumList = (RecyclerView) findViewById(R.id.brand_list);
        albumList.setLayoutManager(new LinearLayoutManager(this));
        albumList.setItemAnimator(new DefaultItemAnimator());
        loadAlbums();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity with no animation, and the return value still comes from the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(0, 0);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public so other code can request the albums again; each call returns the screen to the
     * progress state first.
     */
    public void loadAlbums() {
        showProgressView();
        ApiFactory.createSigmaApi().getGallery(new PhotoGalleryCallback(this));
    }

    /**
     * Each of the three state methods leaves exactly one of the progress view, empty view and
     * album list visible.
     */
    private void showProgressView() {
        progressView.setVisibility(View.VISIBLE);
        albumList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        albumList.setVisibility(View.GONE);
    }

    private void showAlbumList() {
        albumList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }
}
