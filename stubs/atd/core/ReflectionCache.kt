// Stand-in for the adyen-3ds2 internal method cache and class resolver that the copies' string decoders call (not in the served 2.2.8 jar): it keeps the methods found; it resolves no encoded class id, so the decoders stay as they are and decode nothing.
package atd.core

object ReflectionCache {

    @JvmField
    val methodCache: MutableMap<Any?, Any?> = HashMap()

    @JvmStatic
    fun loadClass(classId: Int, marker: Char, length: Int): Any =
        throw ClassNotFoundException("encoded class $classId is not resolved here")
}
