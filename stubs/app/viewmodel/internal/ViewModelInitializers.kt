// Stand-in for the lifecycle-viewmodel internal that the app.viewmodel copy calls (the served one works on other types and is not callable): finds and runs the initializer for a class.
package app.viewmodel.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.Initializer
import app.viewmodel.ViewModelFactory
import kotlin.reflect.KClass

internal object ViewModelInitializers {

    fun createFactory(initializers: Collection<Initializer<*>>): ViewModelProvider.Factory =
        ViewModelFactory(*initializers.toTypedArray())

    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> createViewModel(modelClass: KClass<VM>, extras: CreationExtras, vararg initializers: Initializer<*>): VM {
        val initializer = initializers.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${ViewModelClassNames.canonicalName(modelClass)}")
        return (initializer as Initializer<VM>).initializer(extras)
    }
}
