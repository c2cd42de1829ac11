/*
 * Presents a wrapped SpinnerAdapter to a MaterialSpinner and adds the spinner's hint as an extra
 * row whenever MaterialSpinner.getHint returns non-null. The hint is looked up on every call, so
 * the count, items, ids and views follow it without rebuilding the adapter. getView and
 * getDropDownView share getItemView, which takes the -1 type from getItemViewType to call
 * createHintView. Otherwise getItemView shifts the position and calls the wrapped adapter's
 * matching method.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.jenish.khanpara.utilities.MaterialSpinner;

// Wraps a SpinnerAdapter; when a hint is set, position 0 is the hint and all other positions shift by one.
public class MaterialSpinnerHintAdapter extends BaseAdapter {
    final MaterialSpinner spinner;
    private SpinnerAdapter spinnerAdapter;

    private Context context;

    public MaterialSpinnerHintAdapter(MaterialSpinner materialSpinner, SpinnerAdapter wrapped, Context context) {
        this.spinner = materialSpinner;
        this.spinnerAdapter = wrapped;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        if (Build.VERSION.SDK_INT >= 21) {
            return 1;
        }
        return this.spinnerAdapter.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (MaterialSpinner.getHint(this.spinner) != null) {
            position--;
        }
        // With a hint, position 0 becomes -1 and position 3 maps to wrapped position 2. Without a
        // hint, positions pass through unchanged. -1 is Adapter.IGNORE_ITEM_VIEW_TYPE, which keeps
        // the hint view out of normal recycling.
        if (position == -1) {
            return -1;
        }
        return this.spinnerAdapter.getItemViewType(position);
    }

    @Override
    public int getCount() {
        int count = this.spinnerAdapter.getCount();
        // With a hint, an empty wrapped adapter still yields a count of 1, which is the hint row.
        return MaterialSpinner.getHint(this.spinner) != null ? count + 1 : count;
    }

    @Override
    public Object getItem(int position) {
        if (MaterialSpinner.getHint(this.spinner) != null) {
            position--;
        }
        if (position == -1) {
            return MaterialSpinner.getHint(this.spinner);
        }
        return this.spinnerAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        if (MaterialSpinner.getHint(this.spinner) != null) {
            position--;
        }
        if (position == -1) {
            // The hint row has no item of its own and reports id 0.
            return 0;
        }
        return this.spinnerAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, true);
    }

    private View getItemView(int position, View convertView, ViewGroup parent, boolean isDropdown) {
        View view;
        int itemViewType = getItemViewType(position);
        if (itemViewType == -1) {
            return createHintView(parent, isDropdown);
        }
        // A recycled hint view (or an untagged one) must not be handed to the wrapped adapter.
        if (convertView != null && (convertView.getTag() == null || !(convertView.getTag() instanceof Integer) || ((Integer) convertView.getTag()).intValue() == -1)) {
            convertView = null;
        }
        int wrappedPosition;
        if (MaterialSpinner.getHint(this.spinner) != null) {
            wrappedPosition = position - 1;
        } else {
            wrappedPosition = position;
        }
        if (isDropdown) {
            view = this.spinnerAdapter.getDropDownView(wrappedPosition, convertView, parent);
        } else {
            view = this.spinnerAdapter.getView(wrappedPosition, convertView, parent);
        }
        return view;
    }

    private View createHintView(ViewGroup parent, boolean forDropdown) {
        // The platform's simple spinner item layouts are inflated with attachToRoot false, so
        // parent only supplies layout parameters, and the result is cast to TextView.
        TextView hintView = (TextView) LayoutInflater.from(this.context).inflate(forDropdown ? android.R.layout.simple_spinner_dropdown_item : android.R.layout.simple_spinner_item, parent, false);
        hintView.setText(MaterialSpinner.getHint(this.spinner));
        hintView.setTextColor(this.spinner.isEnabled() ? MaterialSpinner.getTextColor(this.spinner) : MaterialSpinner.getDisabledColor(this.spinner));
        // The -1 tag lets getItemView recognise this view if it is offered back as convertView.
        hintView.setTag(Integer.valueOf(-1));
        return hintView;
    }
}
