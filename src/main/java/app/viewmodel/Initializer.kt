package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Initializer to apply when creating a [ViewModel] that matches [T].
 */
public class Initializer<T : ViewModel>(
    /**
     * Get the class to which [initializer] applies.
     */
    val clazz: KClass<T>,
    /**
     * The method that creates an instance of [clazz].
     *
     * Use it to specify how to create an instance of [clazz].
     */
    val initializer: CreationExtras.() -> T
) {
    /**
     * Converts to KClass so both constructors store the class in the same form.
     */
    constructor(clazz: Class<T>, initializer: CreationExtras.() -> T) : this(clazz.kotlin, initializer)
}
