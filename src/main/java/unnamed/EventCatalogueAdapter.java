/*
 * RecyclerView adapter that shows events by name and date. Each row opens that event's catalogue
 * through a CatalogueClickListener, which reads this adapter's events and context fields directly.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.sigma.school.keshod.R;

import java.util.List;

public class EventCatalogueAdapter extends RecyclerView.Adapter {

    List<Event> events;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        bindItemViewHolder((EventCatalogueViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public EventCatalogueAdapter(List<Event> events, Context context) {
        this.events = events;
        this.context = context;
    }

    public EventCatalogueViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_event_list, parent, false);
        return new EventCatalogueViewHolder(v);
    }

    public void bindItemViewHolder(EventCatalogueViewHolder holder, final int position) {
        holder.nameText.setText(events.get(position).eventName);
        holder.dateText.setText(events.get(position).eventDate);

        // Replacing the listener on every bind makes a recycled row open the event now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener(new CatalogueClickListener(this,
            position));
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return (events != null) ? events.size() : 0;
    }
}
