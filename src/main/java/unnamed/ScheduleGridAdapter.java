/*
 * BaseAdapter for a grid of schedule entries, showing a title, a date and an image loaded with
 * Universal Image Loader. getView reuses recycled cells through a ScheduleViewHolder stored as the
 * view tag, so view lookups run only when a cell is first inflated. One DisplayImageOptions, built
 * in the constructor, serves every image load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class ScheduleGridAdapter extends BaseAdapter {

    private List<ScheduleItem> items;
    private Context context;
    private DisplayImageOptions imageOptions;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public ScheduleGridAdapter(List<ScheduleItem> items, Context context) {
        this.context = context;
        this.items = items;
        // Images are cached in memory and on disk, scaled exactly to the view size, and oriented
        // by their EXIF data.
        this.imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ScheduleItem getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids do not distinguish items.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScheduleViewHolder holder;
        // The inflater is fetched on every call but is used only when a new cell is needed.
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no recycled cell, a new one is inflated, its views are found once, and the holder
        // is stored as its tag.
        if (convertView == null) {
            convertView = vi.inflate(R.layout.row_sechdule_grid, parent, false);
            holder = new ScheduleViewHolder();
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);

            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            // A recycled cell carries the holder that was stored when it was inflated.
            holder = (ScheduleViewHolder) convertView.getTag();
        }
        ScheduleItem data = items.get(position);
        final String name = data.getTitle();
        final String date = data.getDate();

        holder.titleText.setText(name);
        // Focus on the text to start the marquee scrolling
        holder.titleText.setSelected(true);
        // Marquee scrolling needs single-line text together with the selected state. These
        // settings are reapplied on every bind.
        holder.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.titleText.setSingleLine(true);

        holder.dateText.setText(date);

        // The load runs asynchronously with the shared options and is repeated on every bind, so a
        // recycled cell is given the current row's image URL.
        ImageLoader.getInstance().displayImage(data.getImageUrl(), holder.imageView,
                imageOptions);

        return convertView;
    }

}
