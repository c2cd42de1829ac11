/*
 * Callback contract for a selection action mode that reports selection changes, menu creation,
 * menu item clicks and teardown, with a shared do-nothing instance as the default.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface ActionModeHandler {

    /**
     * Shared instance that ignores events and returns false from both boolean callbacks.
     */
    public final static ActionModeHandler defaultHandler = new NoOpActionModeHandler();

    public void onModeStateChanged(ActionMode mode, int selection, boolean checked);

    public boolean onModeCreated(ActionMode mode, MenuInflater menuInflater, Menu menu);

    public void onModeDestroyed();

    public boolean onModeItemClicked(ActionMode mode, MenuItem item);
}
