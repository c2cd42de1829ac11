/*
 * Connects the support ActionMode lifecycle to an EffectiveRecyclerAdapter. It stores the mode on
 * the adapter at creation and forwards menu creation and item clicks to the adapter's selection
 * listener. On teardown it clears the checked items, refreshes the list and drops the stored mode.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.garvetra.sigma.adapters.EffectiveRecyclerAdapter;

public class SelectionActionModeCallback implements ActionMode.Callback {

  final EffectiveRecyclerAdapter adapter;

  public SelectionActionModeCallback(EffectiveRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // The mode is stored first, so the listener receives it through getActionMode. The listener's
    // return value decides whether the mode starts.
    EffectiveRecyclerAdapter.setActionMode(adapter, mode);
    return EffectiveRecyclerAdapter.getSelectionListener(adapter).onModeCreated(EffectiveRecyclerAdapter.getActionMode(adapter), mode.getMenuInflater(), menu);
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Nothing is rebuilt before display, and true reports the mode as ready.
    return true;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return EffectiveRecyclerAdapter.getSelectionListener(adapter).onModeItemClicked(EffectiveRecyclerAdapter.getActionMode(adapter), item);
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
    EffectiveRecyclerAdapter.getSelectionListener(adapter).onModeDestroyed();
    // The selection is cleared before the refresh, so every row rebinds unchecked.
    EffectiveRecyclerAdapter.getCheckedItems(adapter).clear();
    adapter.notifyDataSetChanged();
    // The mode is cleared last, after the listener and the refresh have run.
    EffectiveRecyclerAdapter.setActionMode(adapter, null);
  }

}
