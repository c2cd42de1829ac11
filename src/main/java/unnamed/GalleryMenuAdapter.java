/*
 * RecyclerView adapter that shows a fixed array of titles as cards. Clicks are handled by
 * GalleryMenuViewHolder according to the row position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.sigma.school.keshod.R;

public class GalleryMenuAdapter extends RecyclerView.Adapter {

    private String[] items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((GalleryMenuViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * The array is kept as given. getItemCount has no null check, so titles must not be null.
     */
    public GalleryMenuAdapter(String[] titles) {
        items = titles;
    }

    public GalleryMenuViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_cardview, parent, false);
        return new GalleryMenuViewHolder(v);
    }

    public void bindItemViewHolder(GalleryMenuViewHolder holder, int position) {
        // Position indexes the array directly, in the range 0 to items.length - 1.
        holder.titleText.setText(items[position]);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
