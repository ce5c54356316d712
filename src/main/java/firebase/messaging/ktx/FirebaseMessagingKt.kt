/*
 * Exposes the messaging singleton as a property on Firebase, and offers a deprecated inline helper
 * that builds a RemoteMessage by handing a new builder for the given recipient to the caller's
 * lambda.
 */
package firebase.messaging.ktx

import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

/** Returns the [FirebaseMessaging] instance. */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", replaceWith = ReplaceWith(""))
inline fun remoteMessage(to: String, init: (RemoteMessage.Builder) -> Unit): RemoteMessage {
    val builder = RemoteMessage.Builder(to)
    init(builder)
    return builder.build()
}
