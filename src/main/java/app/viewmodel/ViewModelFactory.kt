/*
 * Creates ViewModels from a fixed set of initializers given at construction, passing the requested
 * class, its creation extras and all initializers to ViewModelInitializers.createViewModel on each
 * create call.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.internal.ViewModelInitializers

/**
 * Factory for creating [ViewModel] instances.
 */
class ViewModelFactory(vararg initializers: Initializer<*>) : ViewModelProvider.Factory {

    private val initializers = initializers

    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        return ViewModelInitializers.createViewModel(modelClass.kotlin, extras, *initializers)
    }

}
