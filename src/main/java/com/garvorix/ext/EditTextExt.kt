/*
 * Adds two EditText helpers: one runs a callback on the keyboard's Done action, the other reports
 * text only after typing pauses.
 */
package com.garvorix.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.onEditorDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            callback()
        }
        // Returning false marks the action as unhandled, so the editor's default Done handling
        // still runs after the callback.
        false
    }
}

fun EditText.onTextChangedDebounced(callback: (String) -> Unit) {
    // The watcher captures this variable, so each call keeps its own pending job, and each new
    // change cancels the one still waiting.
    var timerJob: Job? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reports the text only once it has stayed unchanged for 350 ms
            timerJob?.cancel()
            timerJob = CoroutineScope(Dispatchers.Main).launch {
                delay(350)
                // Runs on the main thread; a null text arrives as an empty string.
                callback(s?.toString() ?: "")
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}
