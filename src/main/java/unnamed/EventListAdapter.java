/*
 * RecyclerView adapter that shows NewsItem2 entries as a title and a date in the event row layout.
 * Rows get no click handling.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.sigma.school.keshod.R;

import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter {

    private List<NewsItem2> items;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        bindItemViewHolder((EventViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public EventListAdapter(List<NewsItem2> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public EventViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row_event_list layout as EventCatalogueAdapter.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_event_list, parent, false);
        return new EventViewHolder(v);
    }

    public void bindItemViewHolder(EventViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).title);
        holder.dateText.setText(items.get(position).date);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items != null) ? items.size() : 0;
    }
}
