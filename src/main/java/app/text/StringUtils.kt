/*
 * Strips whitespace from text and checks whether text holds only digits, where callers may pass
 * extra characters to remove or to allow as separators.
 */
package app.text

import androidx.annotation.RestrictTo
import kotlin.collections.contains

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object StringUtils {

    @JvmStatic
    fun removeWhitespace(value: String, vararg additionalCharsToReplace: Char) = "[\\s${String(additionalCharsToReplace)}]".toRegex().replace(value, "")

    fun isDigitsOnly(value: String, vararg separators: Char): Boolean {
        var index = 0
        while (index < value.length) {
            val char = value[index]
            // For example, "12-34" with separator '-' passes, and an empty string returns true.
            if (!char.isDigit() && (separators.isEmpty() || char !in separators)) {
                return false
            }
            index += 1
        }
        return true
    }
}
