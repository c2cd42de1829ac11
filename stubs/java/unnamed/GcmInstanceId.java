// Stand-in for the push client of Google Cloud Messaging (Play Services), which no registry serves:
// it tells the type of a pushed intent as the client does and hands out a registration id of this
// device; no push service is reached.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GcmInstanceId {
    private static GcmInstanceId instance;

    private GcmInstanceId() {
    }

    public static synchronized GcmInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new GcmInstanceId();
        }
        return instance;
    }

    // "gcm" for a plain message, "send_error" or "deleted_messages" as the intent says.
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type == null ? "gcm" : type;
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        return "local-" + UUID.randomUUID();
    }
}
