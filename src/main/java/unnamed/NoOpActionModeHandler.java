/*
 * Do-nothing ActionModeHandler used as the shared default. It ignores events and returns false
 * from both boolean callbacks.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

final class NoOpActionModeHandler implements ActionModeHandler {

  @Override
  public void onModeStateChanged(ActionMode mode, int count, boolean remove) {

  }

  @Override
  public boolean onModeCreated(ActionMode mode, MenuInflater menuInflater, Menu menu) {
    // SelectionActionModeCallback returns this value from onCreateActionMode, and false there
    // aborts the action mode.
    return false;
  }

  @Override
  public boolean onModeItemClicked(ActionMode mode, MenuItem menuItem) {
    return false;
  }

  @Override
  public void onModeDestroyed() {

  }

}
