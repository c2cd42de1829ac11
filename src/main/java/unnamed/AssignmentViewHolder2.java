/*
 * View holder for an assignment row that looks up the name TextView once, so later binds need no
 * layout search.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvetra.sigma.school.keshod.R;

public class AssignmentViewHolder2 extends RecyclerView.ViewHolder {
    public TextView nameText;


    public AssignmentViewHolder2(View itemView) {

        super(itemView);

        nameText = (TextView) itemView.findViewById(R.id.txt_name);

    }
}
