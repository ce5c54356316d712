/*
 * Kotlin extensions on Firebase that return the FirebaseInstallations instance for the default app
 * or for a given FirebaseApp.
 */
package app.installations

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.Firebase

val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

fun Firebase.getInstallationsForApp(app: FirebaseApp): FirebaseInstallations {
    return FirebaseInstallations.getInstance(app)
}
