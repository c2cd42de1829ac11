/*
 * Maps a tapped grid position to the item that the screen's adapter holds, then hands its saved
 * path to whichever app views images.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.garvetra.sigma.activities.ScheduleActivity;

/**
 * Opens the tapped schedule photo in the phone's image viewer.
 */
public class ScheduleItemClickListener implements AdapterView.OnItemClickListener {
    final ScheduleActivity activity;

    public ScheduleItemClickListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ScheduleItem item = ScheduleActivity.getAdapter(activity).getItemAt(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.getImageUrl()), "image/*");
        activity.startActivity(intent);
    }
}
