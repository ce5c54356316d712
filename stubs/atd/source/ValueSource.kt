// Stand-in for the adyen-3ds2 internal value source that the copies' device parameters read a value by key from (not in the served 2.2.8 jar).
package atd.source

interface ValueSource {

    fun getValue(key: String): String?
}
