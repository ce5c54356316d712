package com.garvorix.utils

import com.blankj.utilcode.util.Utils
import com.garvorix.App
import java.util.Locale

object LanguageUtils {
    val currentLanguage: String
        get() = com.garvorix.utils.LanguageUtils.getAppContextLanguage().language

    /**
    - "nb": for Norwegian Bokmal
    - "sv": for Swedish
    - "fi": for Finnish
    - "en": for any other language
     */
    val languageCode: String
        get() {
            // Only the language part is compared, so any country variant of these locales maps to
            // the same code.
            return when (com.garvorix.utils.LanguageUtils.getAppContextLanguage().language) {
                App.norwayLocale.language -> "nb"
                App.swedenLocale.language -> "sv"
                App.finlandLocale.language -> "fi"
                else -> "en"
            }
        }

    //挪威语返回 no，瑞典语返回 se，其他返回空
    fun getNorthernLanguageCode(): String {
        // Returns "no" and "se", not the "nb" and "sv" of languageCode; Finnish and every other
        // language get an empty string.
        return when (com.garvorix.utils.LanguageUtils.getAppContextLanguage().language) {
            App.norwayLocale.language -> "no"
            App.swedenLocale.language -> "se"
            else -> {
                ""
            }
        }
    }

    /** The locale the app's resources use now. */
    fun getAppContextLanguage(): Locale {
        val locales = Utils.getApp().resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    fun getLocale(): Locale = getAppContextLanguage()

    /** The app's language code, e.g. "en" or "nb". */
    fun getAppLanguage(): String = getAppContextLanguage().language

    fun getLanguage(): String = getAppLanguage()

    fun currentLanguage(): String = currentLanguage

    /** The language part of localized web addresses ("no", "se"), "" for the others. */
    fun getLanguageTag(): String = getNorthernLanguageCode()

    /** Dates are written day.month.year in the Nordic languages. */
    fun isDmyLocale(): Boolean = isNordicLanguage()

    //判断是否是北欧国家语言
    fun  isNordicLanguage(): Boolean {
        // Finnish counts as Nordic here, although getNorthernLanguageCode returns an empty string
        // for it.
        return (com.garvorix.utils.LanguageUtils.getAppContextLanguage().language.equals(App.swedenLocale.language) ||
                com.garvorix.utils.LanguageUtils.getAppContextLanguage().language.equals(App.norwayLocale.language) ||
                com.garvorix.utils.LanguageUtils.getAppContextLanguage().language.equals(App.finlandLocale.language))
    }

}
