package firebase.messaging.ktx

/**
 * Holds the library name as a compile-time constant so it can be read without creating any object.
 */
object FirebaseKtxInfo {
    /** The library name */
    const val LIBRARY_NAME: String = "fire-fcm-ktx"
}
