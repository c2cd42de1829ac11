/*
 * Card holder that opens the photo gallery from the first row and the video gallery from the
 * second. Taps on any other position do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvetra.sigma.activities.PhotoGalleryActivity;
import com.garvetra.sigma.activities.VideoGalleryActivity;
import com.garvetra.sigma.school.keshod.R;

public class GalleryMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected TextView titleText;


    public GalleryMenuViewHolder(View itemView) {

        super(itemView);

        titleText = (TextView) itemView.findViewById(R.id.list_item);
        // The holder itself is the click listener, set once when the view is created.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        Context ctx = itemView.getContext();
        // Position is read at click time, so the choice follows the row's current place.
        int position = getPosition();

        if (position == 0) {
            Intent intent = new Intent(ctx, PhotoGalleryActivity.class);
            ctx.startActivity(intent);
        }

        // This is a separate if, but 0 and 1 exclude each other, so at most one activity starts.
        if(position == 1) {
            Intent intent = new Intent(ctx, VideoGalleryActivity.class);
            ctx.startActivity(intent);
        }
    }


}
