/*
 * ViewPager adapter that shows one zoomable image per Photo, loaded from its URL with Picasso.
 * instantiateItem inflates a page, starts the load, adds the page to the pager and returns it as
 * the page key. destroyItem removes that same view, and isViewFromObject matches the view to its
 * key by identity.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garvetra.sigma.school.keshod.R;
import com.garvetra.sigma.ui.TouchImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<Photo> images;
    private LayoutInflater inflater;

    public ImagePagerAdapter(Context context, List<Photo> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so a page matches only
        // itself. The cast requires the layout root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imgDisplay;


        // The inflater is fetched again for each page and stored in the field.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater
                .inflate(R.layout.layout_catalogue_adapter, container,
                        false);
        Photo p = images.get(position);

        imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);

        // The no_image drawable shows while the image loads and stays if the load fails.
        Picasso.with(context)
                .load(p.imageUrl)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .into(imgDisplay);

        ((ViewPager) container).addView(viewLayout);
        // Returning the view makes it the key passed later to isViewFromObject and destroyItem.
        return viewLayout;
    }

    /**
     * Removes the page view that was passed back as the key, with the same RelativeLayout cast.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }


}
