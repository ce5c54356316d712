/*
 * Turns a checkout session, or session details already derived from one, into SessionData. Both
 * public functions go through buildSession, which copies the environment, id and amount fields. It
 * also flattens the nullable setup configuration into nullable flags and installment options, and
 * parses the shopper locale string, logging and giving null when parsing fails.
 */
package session.mapper

import androidx.annotation.RestrictTo
import app.text.LocaleUtils
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.core.AdyenLogger
import com.adyen.checkout.sessions.core.CheckoutSession
import com.adyen.checkout.sessions.core.internal.data.model.SessionDetails
import com.adyen.checkout.sessions.core.internal.data.model.mapToDetails
import session.model.InstallmentConfig
import session.model.InstallmentOption
import session.model.SessionData
import java.util.Locale

/**
 * Maps a checkout session or its session details to [SessionData].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object SessionMapper {

    fun mapCheckoutSession(checkoutSession: CheckoutSession): SessionData {
        // Converting to SessionDetails first lets this path share buildSession with
        // mapSessionDetails, so both produce identical SessionData for the same details.
        val sessionDetails: SessionDetails =
            checkoutSession.mapToDetails()
        return sessionDetails.buildSession()
    }

    fun mapSessionDetails(sessionDetails: SessionDetails): SessionData {
        return sessionDetails.buildSession()
    }

    /**
     * Gives null both for a null string and for one that LocaleUtils.toLocale throws on; only the
     * throwing case is logged.
     */
    private fun parseLocale(shopperLocaleString: String?): Locale? {
        return shopperLocaleString?.runCatching {
            LocaleUtils.toLocale(this)
        }?.onFailure {
            // Checking the level first skips building the tag and message when ERROR logging is
            // filtered out.
            if (AdyenLogger.logger.shouldLog(AdyenLogLevel.ERROR)) {
                val fullClassName = this::class.java.name
                // Here this is the SessionMapper object, so session.mapper.SessionMapper becomes
                // SessionMapper and the tag is CO.SessionMapper; an empty simple name falls back
                // to the full class name.
                val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
                val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
                AdyenLogger.logger.log(AdyenLogLevel.ERROR, tag, "Failed to parse sessions locale $shopperLocaleString", null)
            }
        }?.getOrNull()
    }

    /**
     * Each field read through sessionSetupConfiguration is null when it is null. A null installment entry still maps,
     * under its key, to an InstallmentOption whose fields are all null.
     */
    private fun SessionDetails.buildSession(): SessionData {
        return SessionData(
            environment = environment,
            id = id,
            enableStoreDetails = sessionSetupConfiguration?.enableStoreDetails,
            installmentConfiguration = InstallmentConfig(
                installmentOptions = sessionSetupConfiguration
                    ?.installmentOptions
                    ?.map { (key, value) ->
                        key to InstallmentOption(
                            value?.plans,
                            value?.preselectedValue,
                            value?.values
                        )
                    }
                    ?.toMap(),
                showInstallmentAmount = sessionSetupConfiguration?.showInstallmentAmount,
            ),
            showRemovePaymentMethodButton = sessionSetupConfiguration?.showRemovePaymentMethodButton,
            totalAmount = amount,
            amountPlaceholderReference = amountPlaceholderReference,
            shopperLocale = parseLocale(shopperLocale),
        )
    }
}
