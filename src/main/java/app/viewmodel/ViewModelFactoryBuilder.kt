/*
 * Collects one initializer per ViewModel class and then hands them all to
 * ViewModelInitializers.createFactory, so callers register classes with addInitializer before
 * calling build.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.internal.ViewModelInitializers
import app.viewmodel.internal.ViewModelClassNames
import kotlin.reflect.KClass

/**
 * Builder of [ViewModelProvider.Factory] instances.
 */
@ViewModelDsl
class ViewModelFactoryBuilder {

    private val initializersByClass: MutableMap<KClass<*>, Initializer<*>> = mutableMapOf()

    /**
     * Initializer to apply when creating a [ViewModel] that matches [clazz].
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
        // Each class may be registered once; a second call for the same KClass throws
        // IllegalArgumentException naming the class and leaves the first initializer in place.
        if (clazz in initializersByClass) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${ViewModelClassNames.canonicalName(clazz)}.")
        }

        initializersByClass[clazz] = Initializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory = ViewModelInitializers.createFactory(initializersByClass.values)

}
