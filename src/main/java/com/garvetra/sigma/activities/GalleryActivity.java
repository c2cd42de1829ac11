/*
 * Gallery menu screen: a fixed-size vertical RecyclerView shows the two category names through a
 * GalleryMenuAdapter, with Gallery as its drawer item.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.garvetra.sigma.school.keshod.R;

import unnamed.GalleryMenuAdapter;

public class GalleryActivity extends BaseActivity {
	
	@Override
    protected int getNavItemId() {
        return navGallery;
    }

    // fields
	private Toolbar toolbar;
    private RecyclerView galleryList;
    private RecyclerView.Adapter galleryAdapter;
    private RecyclerView.LayoutManager layoutManager;
    String[] categories = {"Photo Gallery", "Video Gallery"};

    // overriding methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        overridePendingTransition(0, 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        // View initialization
        galleryList = (RecyclerView) findViewById(R.id.recyclerView1);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full layout on item changes.
        galleryList.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        galleryList.setLayoutManager(layoutManager);

        // Adapter initialization
        galleryAdapter = new GalleryMenuAdapter(categories);
        galleryList.setAdapter(galleryAdapter);
    }
}
