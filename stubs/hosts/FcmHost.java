// Stand-in for Firebase Cloud Messaging's delivery: hands a push to the app's FirebaseMessagingService as the FCM SDK delivers it.
package hosts;

import android.content.Context;
import android.content.Intent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.util.Map;

/**
 * Without the app's Firebase project nothing can start FirebaseApp; this starts one for a local
 * project, then passes a message intent (the keys the FCM SDK reads: gcm.n.title, gcm.n.body and
 * the data pairs) to the service's handleIntent, which ends in its onMessageReceived.
 */
public final class FcmHost {
    private static int ids;

    private FcmHost() {
    }

    public static synchronized void ensureFirebase(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("local-project")
                    .setApiKey("local-key")
                    .setGcmSenderId("000000000000")
                    .build());
        }
    }

    /** The intent FCM sends the app for a notification (title/body may be null) with these data pairs. */
    public static synchronized Intent messageIntent(Context context, String title, String body, Map<String, String> data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.setPackage(context.getPackageName());
        intent.putExtra("google.message_id", "local-" + (++ids));
        intent.putExtra("from", "000000000000");
        if (title != null || body != null) {
            intent.putExtra("gcm.n.e", "1");
            if (title != null) intent.putExtra("gcm.n.title", title);
            if (body != null) intent.putExtra("gcm.n.body", body);
        }
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        }
        return intent;
    }

    /** Delivers a push to a created service (as the SDK's worker thread would). */
    public static void deliver(FirebaseMessagingService service, String title, String body, Map<String, String> data) {
        ensureFirebase(service.getApplicationContext());
        // This runs handleIntent on the calling thread, while the SDK calls it on a worker thread,
        // so a caller on the main thread runs onMessageReceived there too.
        service.handleIntent(messageIntent(service, title, body, data));
    }
}
