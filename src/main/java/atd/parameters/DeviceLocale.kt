/*
 * Supplies the device locale from the Application's resource configuration, either through the
 * single legacy locale field or through the API 24 locale list. Both overrides go through
 * dispatch, and the constant pair each one passes picks the path. The companion's flowState and
 * flowSeed carry parity state between calls.
 */
package atd.parameters

import android.app.Application

import androidx.annotation.RequiresApi

import java.util.Locale

internal class DeviceLocale(private val application: Application) : LocaleProvider {

    @Deprecated(message = "Locale! is deprecated in Java.", replaceWith = ReplaceWith("getLocales()"))
    override fun getLegacyLocale(): Locale {
        return dispatch(arrayOf(this), -1149030549, 1149030549, System.identityHashCode(this)) as Locale
    }

    @RequiresApi(24)
    override fun getLocale(): Locale {
        return dispatch(arrayOf(this), 774085938, -774085937, System.identityHashCode(this)) as Locale
    }

    companion object {
        private var flowState = 0
        private var flowSeed = 1

        // Routes to either the legacy configuration locale or the first entry of the locale list
        @JvmStatic
        fun dispatch(args: Array<Any?>, opcode: Int, operand: Int, hash: Int): Any {
            val notOpcode = opcode.inv()
            val notOperand = operand.inv()
            val result: Any
            // The weighted bitwise sum reduces to opcode + operand for any hash. The legacy pair
            // sums to 0 and goes to legacyLocale; getLocale's pair sums to 1 and reads the locale
            // list.
            if (opcode * -317 + operand * 319
                + ((operand or (hash.inv() or opcode)).inv() or (notOpcode or notOperand or hash).inv()) * -318
                + ((opcode or hash).inv() or (notOperand or opcode).inv()) * -318
                + ((notOpcode or hash).inv() or notOperand) * 318 != 1
            ) {
                result = legacyLocale(args)
            } else {
                val provider = args[0] as DeviceLocale
                val seed = flowSeed
                // This equals seed + 77. flowSeed starts at 1 and legacyLocale only ever leaves it
                // odd, so counter is even, flowState stays even and entry 0 of the list is chosen.
                // For example, seed 95 gives 172, so flowState becomes 44.
                val counter = ((seed or 0x4d) shl 1) - (seed xor 0x4d)
                flowState = counter % 128
                val parity = counter % 2
                val locales = provider.application.resources.configuration.locales
                if (parity != 0) {
                    result = locales.get(1)
                } else {
                    result = locales.get(0)
                }
            }
            return result
        }

        private fun legacyLocale(args: Array<Any?>): Any {
            val provider = args[0] as DeviceLocale
            val state = flowState
            val mixed = state xor 0x29
            // This equals state + 41. flowSeed is overwritten again below, so only the closing
            // value survives.
            val counter = (((state and 0x29) or mixed) shl 1) - mixed
            flowSeed = counter % 128
            val parity = counter % 2
            val locale = provider.application.resources.configuration.locale
            val closingState = flowState
            val closingCounter = ((closingState or 0x5f) shl 1) - (closingState xor 0x5f)
            flowSeed = closingCounter % 128
            // flowState is 0 at first and is afterwards only set to (odd + 77) % 128, so it is
            // always even. That makes closingCounter odd, and the locale is returned; the first
            // call gives 95.
            if (closingCounter % 2 == 0) {
                throw NullPointerException()
            }
            return locale
        }
    }
}
