/*
 * Holds one country entry: dialing code, English name, locale and flag drawable id. Entries sort
 * by name and group under an index letter for a picker list.
 */
package app.country

import java.io.Serializable

class CountrySelectBean(code: Int, name: String, locale: String, flag: Int, isCollection: Boolean = false) :
    Serializable, Comparable<CountrySelectBean> {
    var code: Int
    var name: String
    var locale: String
    var flag: Int
    var isCollection = false

    /**
     * Plain case-sensitive String ordering of the names.
     */
    override fun compareTo(other: CountrySelectBean): Int {
        return name.compareTo(other.name)
    }

    /**
     * "#" for collection countries, otherwise the uppercased first character, e.g. "Brazil" gives
     * "B".
     */
    val indexLetter:String
        get() = if (isCollection) "#" else name[0].uppercaseChar().toString()

    fun getCountryName(): String = name

    /** Distances are shown in km everywhere except the few countries that use miles. */
    fun isKmUnit(): Boolean = locale.uppercase() !in MILE_COUNTRIES

    /**
     * True for the locale "CN" in any letter case.
     */
    fun isZH(): Boolean = locale.equals("CN", ignoreCase = true)

    /**
     * Equality ignores isCollection. hashCode uses only code, which equal objects always share.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CountrySelectBean::class.java != other?.javaClass) return false

        other as CountrySelectBean

        if (code != other.code) return false
        if (name != other.name) return false
        if (locale != other.locale) return false
        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    init {
        this.code = code
        this.name = name
        this.locale = locale
        this.flag = flag
        this.isCollection = isCollection
    }

    companion object {
        /**
         * Checked against the uppercased locale, so "us" also counts as a miles country.
         */
        private val MILE_COUNTRIES = setOf("US", "GB", "LR", "MM")
    }
}
