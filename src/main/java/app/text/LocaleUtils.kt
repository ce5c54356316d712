/*
 * Normalizes separators and surrounding whitespace, then parses strictly through Locale.Builder in
 * a single step.
 */
package app.text

import androidx.annotation.RestrictTo
import java.util.IllformedLocaleException
import java.util.Locale

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object LocaleUtils {

    /**
     * Reads a locale written as a language tag ("nb-NO") or with underscores ("nb_NO"). A string
     * that is not a well-formed tag throws [IllegalArgumentException].
     */
    @JvmStatic
    fun toLocale(localeString: String): Locale {
        // The builder accepts only hyphens between subtags, so "nb_NO" becomes "nb-NO"; trimming
        // keeps outer spaces from making the tag ill-formed.
        val tag = localeString.trim().replace('_', '-')
        try {
            return Locale.Builder().setLanguageTag(tag).build()
        } catch (e: IllformedLocaleException) {
            throw IllegalArgumentException("Invalid locale: $localeString", e)
        }
    }
}
