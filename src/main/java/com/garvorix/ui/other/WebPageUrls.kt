/*
 * Holds fixed intent extra keys and page addresses for the web and browser screens. The two extra
 * key strings are the same literals that PaymentBaseActivity.openWebPage writes, so a change on
 * one side must be matched on the other.
 */
package com.garvorix.ui.other

object WebPageUrls {
    const val WEB_PAGE_TYPE_EXTRA = "WEB_PAGE_TYPE"
    const val WEB_PAGE_SHOW_BACK_EXTRA = "WEB_PAGE_SHOW_BACK"

    const val SAFETY_URL = "https://www.scooter-app.example/safety/"
    const val PRIVACY_POLICY_URL = "https://www.scooter-app.example/privacy-policy/"
    const val TERMS_URL = "https://www.scooter-app.example/terms-and-conditions/"
    const val FAQ_URL = "https://www.scooter-app.example/faq/"
    const val SUSPENDED_ACCOUNT_URL = "https://www.scooter-app.example/help/suspended-account"
    const val MONTHLY_PASS_URL = "https://www.scooter-app.example/monthly-pass/"
    const val HELMET_SEARCH_URL = "https://www.helmet-shop.example/search?q=hjelm*"
    const val FLIP_CLIP_HELMET_URL = "https://www.helmet-brand.example/products/flip-clip-helmet"
}
