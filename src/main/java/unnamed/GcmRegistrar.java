package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/**
 * Registers the phone for pushed news once; the registration id is kept for later starts.
 */
public class GcmRegistrar {
    // Stands in for the school's sender id at the push service.
    static final String SENDER_ID = "581726342918";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private final Context context;

    public GcmRegistrar(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }

    public String getRegistrationId() {
        return preferences().getString(KEY_REGISTRATION_ID, null);
    }

    // Registration talks to the push service, so it runs off the main thread.
    public void checkAndRegister() {
        if (getRegistrationId() != null) {
            return;
        }
        new Thread(new GcmRegistrationRunnable(this)).start();
    }

    private void register() {
        try {
            String id = GcmInstanceId.getInstance(context).register(SENDER_ID);
            preferences().edit().putString(KEY_REGISTRATION_ID, id).commit();
        } catch (IOException e) {
            AppPreferences.logMessage("push registration failed: " + e.getMessage());
        }
    }

    // Static bridge to the private register, for GcmRegistrationRunnable.
    public static void registerFor(GcmRegistrar registrar) {
        registrar.register();
    }
}
