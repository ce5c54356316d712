// Stand-in for the lifecycle-viewmodel internal that the app.viewmodel copy calls for class names in its messages.
package app.viewmodel.internal

import kotlin.reflect.KClass

internal object ViewModelClassNames {

    fun canonicalName(clazz: KClass<*>): String = clazz.java.canonicalName ?: clazz.java.name
}
