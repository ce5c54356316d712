// Stand-in for com.adyen.checkout.sessions.core.CheckoutSession (Adyen checkout sessions-core 5.x, not served here): a session as the server set it up, with the environment and client key.
package com.adyen.checkout.sessions.core

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import com.adyen.checkout.sessions.core.internal.data.model.SessionSetupConfiguration

data class CheckoutSession(
    val id: String,
    val sessionData: String,
    val amount: Amount?,
    val expiresAt: String,
    val returnUrl: String?,
    val configuration: SessionSetupConfiguration?,
    val shopperLocale: String?,
    val amountPlaceholderReference: String?,
    val environment: Environment,
    val clientKey: String,
)
