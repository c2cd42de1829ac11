/*
 * Dialog click listener that opens system network settings. The item at index 0 opens wireless
 * settings, and any other which value, including the negative button constants, opens Wi-Fi
 * settings.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class WirelessSettingsListener implements DialogInterface.OnClickListener {
    final Context context;

    public WirelessSettingsListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                // Started from the stored context, which must be able to start an activity with
                // this intent.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            }
            default: {
                context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }
    }
}
