// Stand-in for the adyen-3ds2 internal interface that the atd.parameters.DeviceLocale copy implements (not in the served 2.2.8 jar): the device's current locale.
package atd.parameters

import java.util.Locale

internal interface LocaleProvider {

    fun getLegacyLocale(): Locale

    fun getLocale(): Locale
}
