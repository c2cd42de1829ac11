/*
 * Holder for a news card that turns touches into selection changes on its adapter. A long press
 * always toggles the row, while a plain tap toggles it only when action mode is already active.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;

public class NewsViewHolder extends RecyclerView.ViewHolder
  implements View.OnClickListener, View.OnLongClickListener {

  final NewsListAdapter owner;

  public TextView descriptionText;
  public TextView dateText;
  public CardView card;

  public NewsViewHolder(NewsListAdapter owner, View itemView) {
    super(itemView);
    this.owner = owner;
    // The inflated root view is the CardView itself.
    card = (CardView) itemView;
    descriptionText = (TextView) itemView.findViewById(R.id.txt_desc);
    dateText = (TextView) itemView.findViewById(R.id.txt_date);
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);
  }

  @Override
  public void onClick(View view) {
    if(owner.isActionModeActive())
      owner.toggle(getPosition());
  }

  @Override
  public boolean onLongClick(View view) {
    owner.toggle(getPosition());
    // Returning true consumes the long press, so no click follows it.
    return true;
  }
}
