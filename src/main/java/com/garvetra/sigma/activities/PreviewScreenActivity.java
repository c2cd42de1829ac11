/*
 * Previews a photo named by the photo_path extra and lets the user save it with a caption or
 * discard it. The image is shown through the shared Universal Image Loader instance, with the logo
 * shown while loading and when the path is empty, and it is cached in memory and on disk. Saving
 * stores the path and caption through addSchedule and closes the screen; discarding just closes
 * it.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvetra.sigma.school.keshod.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import unnamed.SigmaDatabaseHelper;

public class PreviewScreenActivity extends ActionBarActivity {

    private ImageView photoPreview;
    private EditText captionInput;
    private String photoPath;
    private DisplayImageOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        captionInput = (EditText) findViewById(R.id.et_text);
        // getExtras returns null when the launching intent has no extras, so this screen must be
        // started with a photo_path extra.
        photoPath = getIntent().getExtras().getString("photo_path");

        photoPreview = (ImageView) findViewById(R.id.photo_preview);
        // EXACTLY_STRETCHED scales the decoded image to the exact target size, enlarging small
        // images as well.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.logo)
                .showImageForEmptyUri(R.drawable.logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().displayImage(photoPath, photoPreview, displayOptions);
    }

    public void onSaveClick(View view) {
        String captionText = captionInput.getText().toString();
        SigmaDatabaseHelper databaseHelper = new SigmaDatabaseHelper(this);
        // Reads the path from the intent again rather than using the field, so the extra must
        // still be present at save time.
        photoPath = getIntent().getExtras().getString("photo_path");
        databaseHelper.addSchedule(photoPath, captionText);
        finish();
    }

    public void onDiscardClick(View view) {
        finish();
    }
}
