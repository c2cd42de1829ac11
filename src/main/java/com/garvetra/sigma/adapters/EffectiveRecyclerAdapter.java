/*
 * Keeps a multi-selection state for a RecyclerView adapter and ties it to a support action mode.
 * Checking the first item starts the action mode through the host activity, and unchecking the
 * last one finishes it; each change is also reported to the selection listener and redraws that
 * row. The static accessors let the separate action mode callback read and store the adapter's
 * action mode, listener and checked set. Selection changes are ignored until attach supplies an
 * activity, and restoring saved state replays the same path.
 */
package com.garvetra.sigma.adapters;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import unnamed.ActionModeHandler;
import unnamed.AdapterStateCreator;
import unnamed.SelectionActionModeCallback;

public abstract class EffectiveRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private ActionModeHandler selectionListener;

    private SparseBooleanArray checkedItems;

    private ActionMode actionMode;

    private ActionBarActivity activity;

    private ActionMode.Callback actionModeCallback;

    public EffectiveRecyclerAdapter() {
        super();
        checkedItems = new SparseBooleanArray();
        // Starts with a default handler so that setItemChecked can report changes even if attach
        // is never given a listener.
        selectionListener = ActionModeHandler.defaultHandler;
        actionModeCallback = new SelectionActionModeCallback(this);
    }

    // Accessors used by the action mode callback
    public static ActionMode getActionMode(EffectiveRecyclerAdapter adapter) {
        return adapter.actionMode;
    }

    public static ActionMode setActionMode(EffectiveRecyclerAdapter adapter, ActionMode actionMode) {
        adapter.actionMode = actionMode;
        return actionMode;
    }

    public static ActionModeHandler getSelectionListener(EffectiveRecyclerAdapter adapter) {
        return adapter.selectionListener;
    }

    public static SparseBooleanArray getCheckedItems(EffectiveRecyclerAdapter adapter) {
        return adapter.checkedItems;
    }

    /**
     * A null activity or null listener leaves both fields unchanged, so the adapter keeps whatever
     * it had before.
     */
    public void attach(ActionBarActivity activity, ActionModeHandler
            selectionListener) {

        if (activity == null || selectionListener == null) {
            return;
        }

        this.activity = activity;
        this.selectionListener = selectionListener;
    }

    public void toggle(int position) {
        setItemChecked(position, !isChecked(position));
    }

    public void setItemChecked(int position, boolean isChecked) {

        // Before attach there is no activity to start an action mode from, so every selection
        // change is dropped here, including those from selectAll and restoreState.
        if (activity == null) {
            return;
        }

        // The size is checked before the put, so only the change that takes the set from empty to
        // one item starts the action mode.
        if (checkedItems.size() == 0 && isChecked) {
            startActionMode();
        }

        if (isChecked) {
            checkedItems.put(position, true);
        } else {
            checkedItems.delete(position);
        }

        selectionListener.onModeStateChanged(actionMode, position, isChecked);

        // After a delete leaves the set empty, for example by unchecking the only checked row, the
        // action mode is closed.
        if (checkedItems.size() == 0) {
            finishActionMode();
        }

        notifyItemChanged(position);
    }

    public void startActionMode() {
        activity.startSupportActionMode(actionModeCallback);
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public int getCheckedCount() {
        return checkedItems.size();
    }

    public SparseBooleanArray getCheckedPositions() {
        // A copy is returned so that callers cannot change the live selection without going
        // through setItemChecked.
        return checkedItems.clone();
    }

    public boolean isChecked(int position) {
        // Positions missing from the sparse array read as false, so unchecked rows need no entry.
        return checkedItems.get(position);
    }

    public boolean isActionModeActive() {
        return actionMode != null;
    }

    public void selectAll() {

        final int itemCount = getItemCount();

        for (int i = 0; i < itemCount; i++) {
            if (!isChecked(i)) {
                // Each newly checked row goes through setItemChecked, so the action mode starts on
                // the first one and the listener hears about each row.
                setItemChecked(i, true);
            }
        }
    }

    public void onSaveState(Bundle outState) {
        outState.putParcelable("state_adapter", createState());
    }

    public AdapterState createState() {
        AdapterState state = new AdapterState();
        // The saved state holds the live array itself, not a copy, so later selection changes
        // before it is written also show in it.
        state.checkedItems = checkedItems;
        return state;
    }

    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreState((AdapterState) savedInstanceState.getParcelable("state_adapter"));
        }
    }

    public void restoreState(AdapterState state) {

        // Only the keys are used, because unchecked positions are deleted rather than stored as
        // false.
        SparseBooleanArray checkedItems = state.checkedItems;
        int size = checkedItems.size();

        for (int i = 0; i < size; i++) {
            setItemChecked(checkedItems.keyAt(i), true);
        }
    }

    public static class AdapterState implements Parcelable {
        SparseBooleanArray checkedItems;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSparseBooleanArray(checkedItems);
        }

        public static Parcelable.Creator<AdapterState> CREATOR = new AdapterStateCreator();

        // Used by the parcel creator
        public AdapterState(Parcel in, SelectionActionModeCallback callback) {
            this(in);
        }

        private AdapterState(Parcel in) {
            checkedItems = in.readSparseBooleanArray();
        }

        AdapterState() {
        }

    }
}
