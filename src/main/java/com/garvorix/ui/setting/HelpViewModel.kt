/*
 * Holds the help screen's unread count, as a string, for data binding to show.
 */
package com.garvorix.ui.setting

import android.app.Application
import androidx.databinding.ObservableField
import com.garvorix.base.BaseViewModel

class HelpViewModel(application: Application) : BaseViewModel(application) {
    val unreadCount = ObservableField<String>()
}
