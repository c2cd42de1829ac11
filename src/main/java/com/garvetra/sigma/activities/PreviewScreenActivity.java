package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvetra.sigma.school.keshod.R;

import unnamed.DisplayOptions;
import unnamed.DisplayOptionsBuilder;
import unnamed.PhotoDisplayer;
import unnamed.PhotoLoader;
import unnamed.PhotoScaleType;
import unnamed.SigmaDatabaseHelper;

public class PreviewScreenActivity extends ActionBarActivity {

    private ImageView photoPreview;
    private EditText captionInput;
    private String photoPath;
    private DisplayOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        captionInput = (EditText) findViewById(R.id.et_text);
        // Needs "photo_path" in the launching intent's extras. If the intent has no extras,
        // getExtras() returns null and this line throws.
        photoPath = getIntent().getExtras().getString("photo_path");

        photoPreview = (ImageView) findViewById(R.id.photo_preview);
        // The logo shows while loading and when no image is available. The result is cached in
        // memory and on disk.
        displayOptions = new DisplayOptionsBuilder()
                .setLoadingImage(R.drawable.logo)
                .setEmptyImage(R.drawable.logo)
                .setCacheInMemory(true)
                .setCacheOnDisk(true)
                .setScaleType(PhotoScaleType.EXACTLY_STRETCHED)
                .setResetViewBeforeLoading(true)
                .setDisplayer(new PhotoDisplayer())
                .build();
        PhotoLoader.getInstance().displayImage(photoPath, photoPreview, displayOptions);
    }

    public void onSaveClick(View view) {
        String captionText = captionInput.getText().toString();
        SigmaDatabaseHelper databaseHelper = new SigmaDatabaseHelper(this);
        // Reads the same extra as onCreate, so the saved path matches the previewed photo.
        photoPath = getIntent().getExtras().getString("photo_path");
        // The caption is stored as typed, so an empty field stores an empty string.
        databaseHelper.addSchedule(photoPath, captionText);
        finish();
    }

    public void onDiscardClick(View view) {
        // Closes without writing anything.
        finish();
    }
}
