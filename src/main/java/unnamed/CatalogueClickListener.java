/*
 * Click handler for an event row that opens CatalogueActivity and passes the event's id as the
 * eventId extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvetra.sigma.activities.CatalogueActivity;

class CatalogueClickListener implements View.OnClickListener {
  final EventCatalogueAdapter adapter;
  final int position;

  CatalogueClickListener(EventCatalogueAdapter adapter,
                         int position) {

    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {


    // Reads the list at click time, so position must still be valid in adapter.events.
    Event event = adapter.events.get(position);


    Intent i = new Intent(adapter.context, CatalogueActivity.class);
    i.putExtra("eventId", event.eventId);
    adapter.context.startActivity(i);

  }
}
