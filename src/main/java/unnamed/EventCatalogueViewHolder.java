/*
 * View holder for an event row that finds the name and date TextViews once, when the row view is
 * created, for reuse on every bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;

public class EventCatalogueViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView dateText;


    public EventCatalogueViewHolder(View itemView) {

        super(itemView);

        nameText = (TextView) itemView.findViewById(R.id.txt_name);
        dateText = (TextView) itemView.findViewById(R.id.txt_date);

    }
}
