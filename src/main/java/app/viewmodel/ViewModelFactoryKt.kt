package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Creates a ViewModel for the given [ViewModelProvider.Factory].
 *
 * @param modelClass the class of the ViewModel to create an instance of.
 * @param extras default creation arguments
 * @return a ViewModel of type [VM]
 */
@Suppress("UNCHECKED_CAST")
public fun <VM : ViewModel> createViewModel(factory: ViewModelProvider.Factory, modelClass: KClass<VM>, extras: CreationExtras): VM {
    // Tries the KClass overload first. A factory without it throws AbstractMethodError, so this
    // falls back to the Class overloads.
    return try {
        factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        try {
            factory.create(modelClass.java, extras)
        } catch (e2: AbstractMethodError) {
            // The last fallback drops extras entirely.
            factory.create(modelClass.java)
        }
    }
}
