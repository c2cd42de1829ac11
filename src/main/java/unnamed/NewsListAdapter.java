/*
 * Selectable RecyclerView adapter for news cards, built on EffectiveRecyclerAdapter.
 * NewsViewHolder calls toggle on a long press, and on a tap while action mode is active. Binding
 * reads isChecked to paint selected cards gray with white text and unselected cards white with
 * black text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.sigma.adapters.EffectiveRecyclerAdapter;
import com.garvetra.sigma.school.keshod.R;

import java.util.List;

public class NewsListAdapter extends EffectiveRecyclerAdapter {

    private List<NewsItem> items;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((NewsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public NewsListAdapter(List<NewsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public NewsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news_list, parent, false);
        // Passes this adapter so the holder can toggle selection on it.
        return new NewsViewHolder(this, v);
    }

    public void bindItemViewHolder(NewsViewHolder holder, final int position) {
        // The description is parsed as HTML, and the title is placed in the date view.
        holder.descriptionText.setText(Html.fromHtml(items.get(position).getDescription()));
        holder.dateText.setText(items.get(position).getTitle());
        // Both colours are set on every bind, so a recycled card never keeps the look of its
        // previous row.
        holder.descriptionText.setTextColor(isChecked(position) ? Color.WHITE : Color.BLACK);
        holder.card.setCardBackgroundColor(isChecked(position) ? Color.GRAY : Color.WHITE);

    }

    @Override
    public long getItemId(int position) {
        // Returns the news id as the row's id instead of its position.
        return items.get(position).getNewsId();
    }
    /**
     * List.remove(int) removes by position. Nothing is notified here; the caller must update the
     * adapter.
     */
    public void removeItem(int position){
        items.remove(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items != null) ? items.size() : 0;
    }
}
