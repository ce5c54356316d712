package app.installations

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import firebase.FirebaseScope

/**
 * Instance bound to the default FirebaseApp.
 */
val FirebaseScope.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

/**
 * Instance bound to the given app rather than the default one.
 */
fun FirebaseScope.getInstallationsForApp(app: FirebaseApp): FirebaseInstallations {
    return FirebaseInstallations.getInstance(app)
}
