/*
 * Dialog cancel listener whose handler does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
