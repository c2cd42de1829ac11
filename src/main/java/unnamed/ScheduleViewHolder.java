/*
 * Plain holder for one schedule cell's views, kept as that cell's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ScheduleViewHolder {
    ImageView imageView;
    TextView titleText;
    TextView dateText;

}
