// Stand-in for com.adyen.checkout.sessions.core.internal.data.model.SessionDetails (Adyen checkout sessions-core 5.x, not served here): the details of a session that components work with.
package com.adyen.checkout.sessions.core.internal.data.model

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import com.adyen.checkout.sessions.core.CheckoutSession

data class SessionDetails(
    val id: String,
    val sessionData: String,
    val amount: Amount?,
    val expiresAt: String,
    val returnUrl: String?,
    val sessionSetupConfiguration: SessionSetupConfiguration?,
    val shopperLocale: String?,
    val amountPlaceholderReference: String?,
    val environment: Environment,
    val clientKey: String,
)

fun CheckoutSession.mapToDetails(): SessionDetails = SessionDetails(
    id = id,
    sessionData = sessionData,
    amount = amount,
    expiresAt = expiresAt,
    returnUrl = returnUrl,
    sessionSetupConfiguration = configuration,
    shopperLocale = shopperLocale,
    amountPlaceholderReference = amountPlaceholderReference,
    environment = environment,
    clientKey = clientKey,
)
