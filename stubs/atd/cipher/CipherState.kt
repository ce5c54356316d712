// Stand-in for the adyen-3ds2 internal cipher state that the copies' string decoders keep their cursor and halves in (not in the served 2.2.8 jar): plain fields; its transforms are not provided, so the decoders stay as they are and decode nothing.
package atd.cipher

class CipherState {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var shift: Int = 0
    @JvmField var key: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var first: Int = 0
    @JvmField var second: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var secondRow: Int = 0

    companion object {
        private fun notProvided(): Nothing =
            throw UnsupportedOperationException("the string decoders' transforms are not provided")

        @JvmStatic
        fun prepare(seed: Long, chars: CharArray?, offset: Int): CharArray = notProvided()

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = notProvided()

        @JvmStatic
        fun round(half: Int): Int = notProvided()
    }
}
