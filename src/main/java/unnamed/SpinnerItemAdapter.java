/*
 * Spinner adapter that shows each Standard by its standardName in the platform dropdown item
 * layout, for both the closed spinner and the open list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SpinnerItemAdapter extends ArrayAdapter<Standard> {
    private Context context;
    private List<Standard> items;
    LayoutInflater inflater;
    Standard selected = null;

    public SpinnerItemAdapter(Context context, List<Standard> items) {
        // The base class gets the layout and list, but both view methods are overridden, so rows
        // come from getCustomView.
        super(context,
                android.R.layout.simple_spinner_dropdown_item,
                items);
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list and the closed spinner share one row builder.
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, and convertView is left unused.
        View row = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        // selected ends up as the item drawn most recently, which depends on drawing order, not on
        // the user's choice.
        selected = items.get(position);
        TextView nameView = (TextView) row.findViewById(android.R.id.text1);
        nameView.setText(selected.standardName);
        return row;
    }
}
