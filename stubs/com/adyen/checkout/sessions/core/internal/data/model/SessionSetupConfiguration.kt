// Stand-in for com.adyen.checkout.sessions.core.internal.data.model.SessionSetupConfiguration (Adyen checkout sessions-core 5.x, not served here): the options a session was set up with.
package com.adyen.checkout.sessions.core.internal.data.model

data class SessionSetupConfiguration(
    val enableStoreDetails: Boolean?,
    val installmentOptions: Map<String, SessionSetupInstallmentOptions?>?,
    val showInstallmentAmount: Boolean?,
    val showRemovePaymentMethodButton: Boolean?,
)

data class SessionSetupInstallmentOptions(
    val plans: List<String>?,
    val preselectedValue: Int?,
    val values: List<Int>?,
)
