/*
 * Holds a bindable title and a loading flag for a history header, on top of the shared refresh
 * view model.
 */
package com.garvorix.ui.history

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garvorix.base.RefreshViewModel

class HistoryHeaderViewModel(application: Application) : RefreshViewModel(application) {

    val title = ObservableField<String>()
    val isLoading = ObservableBoolean(false)
}
