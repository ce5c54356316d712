/*
 * Base for payment screens that sends every incoming intent to a PaymentViewModel and opens
 * payment pages in a WebViewActivity, a browser or another app. initData attaches this activity to
 * the view model before handing it the launch intent, and acceptNewIntent sends later intents down
 * the same handleIntent path. A web page's result comes back through a callback that passes the
 * redirect string to the view model or reports a failure, and a null or empty URL is reported as
 * an error without opening anything.
 */
package com.garvorix.ui.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.databinding.ViewDataBinding
import com.garvorix.base.BaseActivity
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.ui.other.WebViewActivity

abstract class PaymentBaseActivity<V : ViewDataBinding, VM : PaymentViewModel>(private val contentLayoutId: Int) :
    BaseActivity<V, VM>(contentLayoutId) {
    /**
     * Time of the last isRapidTap call in milliseconds; because it starts at 0, the first call
     * returns false.
     */
    private var lastClickTime = 0L
    private val TAG = "PaymentActivity"

    /**
     * 距上次点击不足 500ms 时返回 true
     */
    protected fun isRapidTap(): Boolean {
        val now = System.currentTimeMillis()
        val rapid = now - lastClickTime < 500L
        // The timestamp moves on every call, rapid or not, so taps at T, T+400 and T+800 ms give
        // false, true, true: each tap is checked against the previous tap, not the last accepted
        // one.
        lastClickTime = now
        return rapid
    }

    override fun acceptNewIntent(intent: Intent) {
        AppLogger.debug(TAG, "acceptNewIntent")
        viewModel.handleIntent(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.attachActivity(this)
        viewModel.handleIntent(intent)
    }

    fun openWebPage(url: String?) {
        if (!url.isNullOrEmpty()) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("WEB_PAGE_TYPE", url)
            intent.putExtra("WEB_PAGE_SHOW_BACK", false)
            startActivityForResult(intent) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // A missing result intent or missing extra becomes an empty string, so
                    // handleRedirect always gets a non-null value.
                    val redirect = result.data?.getStringExtra("paymentRedirect") ?: ""
                    viewModel.handleRedirect(redirect)
                } else {
                    viewModel.logRequestError("handleRedirectAction", "user authentication cancel")
                    viewModel.showError(LanguageManager.getString("message_error_card_add_fail_again"))
                }
            }
        } else {
            viewModel.showError(LanguageManager.getString("message_error_card_add_fail_again"))
            viewModel.logRequestError("handleRedirectAction", "url isNullOrEmpty")
        }
    }

    fun openBrowserUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url)
            startIntent(Intent(Intent.ACTION_VIEW, uri))
        } else {
            viewModel.showError(LanguageManager.getString("message_error_card_add_fail_again"))
            viewModel.logRequestError("handleRedirectAction", "url isNullOrEmpty")
        }
    }

    fun openAppUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            viewModel.showError(LanguageManager.getString("message_error_card_add_fail_again"))
            viewModel.logRequestError("handleRedirectAction", "url isNullOrEmpty")
        }
    }
}
