// Stand-in for the checkout-sessions internal session.model types that the session.mapper copy builds: a session as the components see it.
package session.model

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

data class SessionData(
    val environment: Environment,
    val id: String,
    val enableStoreDetails: Boolean?,
    val installmentConfiguration: InstallmentConfig?,
    val showRemovePaymentMethodButton: Boolean?,
    val totalAmount: Amount?,
    val amountPlaceholderReference: String?,
    val shopperLocale: Locale?,
)

data class InstallmentConfig(
    val installmentOptions: Map<String, InstallmentOption>?,
    val showInstallmentAmount: Boolean?,
)

data class InstallmentOption(
    val plans: List<String>?,
    val preselectedValue: Int?,
    val values: List<Int>?,
)
