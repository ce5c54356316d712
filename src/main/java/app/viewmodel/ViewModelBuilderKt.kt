/*
 * Provides the DSL entry point: viewModelFactory runs the builder block on a fresh
 * ViewModelFactoryBuilder and builds a factory, while initializer registers a lambda keyed by the
 * reified ViewModel class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Initializer to apply when creating a [ViewModel] that matches [VM].
 */
inline fun <reified VM : ViewModel> ViewModelFactoryBuilder.initializer(noinline initializer: CreationExtras.() -> VM) {
    addInitializer(VM::class, initializer)
}

@Suppress("RedundantVisibilityModifier")
public fun viewModelFactory(builder: ViewModelFactoryBuilder.() -> Unit): ViewModelProvider.Factory {
    return ViewModelFactoryBuilder().apply(builder).build()
}
