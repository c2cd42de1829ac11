/*
 * Builds one home-slider page for each image name. createFragment stores the name in the
 * fragment's arguments, which the platform keeps when it recreates a fragment. onCreateView reads
 * the name back and decodes that file from the app's files directory into a centre-cropped
 * ImageView.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * A slide of the home screen: the home image that the sync service saved in the app's files under
 * the image's name.
 */
public class SliderFragmentFactory extends Fragment {
    private static final String ARG_IMAGE_NAME = "image_name";

    public static Fragment createFragment(String imageName) {
        SliderFragmentFactory fragment = new SliderFragmentFactory();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_IMAGE_NAME, imageName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A missing or unreadable file makes decodeFile return null, which leaves the page blank.
        File file = new File(inflater.getContext().getFilesDir(), getArguments().getString(ARG_IMAGE_NAME));
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        return imageView;
    }
}
