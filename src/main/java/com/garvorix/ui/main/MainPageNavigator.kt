/*
 * Holds at most one pending push or link target, kept as a (type, data) pair, and routes intents
 * to the main page. parseIntent reads the push extras and either stores them or dispatches them,
 * depending on isChecking. The main page later reads the stored pair through hasPendingEvent and
 * getPendingEvent, then replaces it through clearPendingEvent.
 */
package com.garvorix.ui.main

import android.app.Activity
import android.content.Intent

/**
 * Keeps the page a push notification or link asks for (type and its data) until the main page has
 * loaded and can open it.
 */
object MainPageNavigator {

    /**
     * True once the main page has shown its launch popups; until then events wait as pending.
     */
    var isChecking = false

    /**
     * A pair whose type is empty counts as nothing pending; a new event overwrites an older one,
     * so only the latest is kept.
     */
    private var pendingEvent = Pair("", "")

    fun navigateToPush(event: Pair<String, String>) {
        pendingEvent = event
    }

    fun hasPendingEvent(): Boolean = pendingEvent.first.isNotEmpty()

    fun getPendingEvent(): Pair<String, String> = pendingEvent

    /**
     * Overwrites the pending pair with the one passed; a pair with an empty type makes
     * hasPendingEvent return false.
     */
    fun clearPendingEvent(event: Pair<String, String>) {
        pendingEvent = event
    }

    fun navigateToHome(activity: Activity) {
        val intent = Intent(activity, MainPageActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a MainPageActivity already in the task, drops the
        // activities above it and delivers the intent to it instead of creating a new page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Reads the pushType/pushUrl extras that the notification puts on the main page's intent.
     */
    fun parseIntent(
        intent: Intent,
        onNotice: () -> Unit,
        onRydePass: () -> Unit,
        onReport: () -> Unit,
        onWeb: (String) -> Unit,
        onViewDevice: (String) -> Unit
    ) {
        val type = intent.getStringExtra("pushType") ?: ""
        if (type.isEmpty()) {
            return
        }
        val data = intent.getStringExtra("pushUrl") ?: ""
        // Before the launch check the pair is stored and no callback runs; for example, type "web"
        // with data "x" is stored as ("web", "x") and is not passed to onWeb.
        if (!isChecking) {
            navigateToPush(Pair(type, data))
            return
        }
        // An unknown type matches no branch and is dropped without being stored.
        when (type) {
            "notice" -> onNotice()
            "rydepass" -> onRydePass()
            "report" -> onReport()
            "web" -> onWeb(data)
            "viewDevice" -> onViewDevice(data)
        }
    }
}
