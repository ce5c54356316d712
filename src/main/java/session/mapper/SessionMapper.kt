package session.mapper

import androidx.annotation.RestrictTo
import app.text.LocaleUtils
import com.adyen.checkout.core.a_2
import com.adyen.checkout.core.b_2
import com.adyen.checkout.sessions.core.internal.data.model.SessionDetails
import session.model.InstallmentConfig
import session.model.InstallmentOption
import session.model.SessionData
import java.util.Locale

/**
 * Maps a checkout session or its session details to [SessionData].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object SessionMapper {

    fun mapCheckoutSession(checkoutSession: com.adyen.checkout.sessions.core.b_2): SessionData {
        val sessionDetails: SessionDetails =
            com.adyen.checkout.sessions.core.internal.data.model.a_2.a(checkoutSession)
        return sessionDetails.buildSession()
    }

    fun mapSessionDetails(sessionDetails: SessionDetails): SessionData {
        return sessionDetails.buildSession()
    }

    /**
     * A null string yields null without logging. A string that fails to parse is logged at error
     * level and also yields null, so a bad locale never stops the mapping.
     */
    private fun parseLocale(shopperLocaleString: String?): Locale? {
        return shopperLocaleString?.runCatching {
            LocaleUtils.toLocale(this)
        }?.onFailure {
            if (b_2.a.a().c(a_2.ERROR)) {
                // Here this is SessionMapper, so the tag becomes "CO.SessionMapper". A trailing Kt
                // is dropped for file-level classes.
                val fullClassName = this::class.java.name
                val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
                val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
                b_2.a.a().b(a_2.ERROR, tag, "Failed to parse sessions locale $shopperLocaleString", null)
            }
        }?.getOrNull()
    }

    /**
     * Each field read through q() is null when q() is null. A null installment entry still maps,
     * under its key, to an InstallmentOption whose fields are all null.
     */
    private fun SessionDetails.buildSession(): SessionData {
        return SessionData(
            environment = K(),
            id = k0(),
            enableStoreDetails = q()?.enableStoreDetails,
            installmentConfiguration = InstallmentConfig(
                installmentOptions = q()
                    ?.installmentOptions
                    ?.map { (key, value) ->
                        key to InstallmentOption(
                            value?.plans,
                            value?.preselectedValue,
                            value?.values
                        )
                    }
                    ?.toMap(),
                showInstallmentAmount = q()?.showInstallmentAmount,
            ),
            showRemovePaymentMethodButton = q()?.showRemovePaymentMethodButton,
            totalAmount = amount,
            amountPlaceholderReference = n(),
            shopperLocale = parseLocale(r()),
        )
    }
}
