/*
 * Hosts a WebView for a URL taken from the intent extras and reports back to its caller through
 * the activity result. initData reads the URL and the back-button flag. setupWebView then installs
 * clients that track progress, take the page title and intercept navigation before loading the
 * URL. A navigation to a bind-card redirect prefix ends the screen with RESULT_OK and the URL
 * under "paymentRedirect", while the back arrow and finishActivity end it with RESULT_CANCELED.
 * onDestroy detaches and destroys the WebView.
 */
package com.garvorix.ui.other

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.StringUtils
import com.ft.sdk.FTAutoTrack
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.ActivityWebviewBinding
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.LanguageUtils

class WebViewActivity : BaseActivity<ActivityWebviewBinding, SkipTokenCheckViewModel>(R.layout.activity_webview) {

    override fun initView() {
    }

    private fun getVersionSuffix(): String {
        var versionSuffix = ""
        val languageTag = LanguageUtils.getLanguageTag()
        if (languageTag.isNotEmpty()) {
            versionSuffix = "-$languageTag"
        }
        return versionSuffix
    }

    override fun initData(savedInstanceState: Bundle?) {
        ClickUtils.setDebouncedClick(dataBinding.ivBack) {
            setResult(RESULT_CANCELED)
            finish()
        }

        val extras = intent.extras
        var url: String? = null
        var needShowBack = true
        // Without extras nothing is loaded and the back arrow keeps its layout visibility. A
        // missing URL becomes an empty string, which setupWebView then skips.
        if (extras != null) {
            url = extras.getString("WEB_PAGE_TYPE") ?: ""
            needShowBack = extras.getBoolean("WEB_PAGE_SHOW_BACK", true)
            dataBinding.ivBack.visibility = if (needShowBack) View.VISIBLE else View.GONE
            // The activity title shows until onReceivedTitle replaces it with a non-empty page
            // title.
            dataBinding.tvTitle.text = this.title
            setupWebView(url)
        }

    }

    override fun finishActivity() {
        setResult(RESULT_CANCELED)
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String?) {
        dataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                dataBinding.webViewProgressBar.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, titleWeb: String?) {
                super.onReceivedTitle(view, titleWeb)
                if (!StringUtils.isEmpty(titleWeb)) {
                    dataBinding.tvTitle.text = titleWeb
                    dataBinding.tvTitle.isSelected = true
                }
            }
        }

        dataBinding.webView.webViewClient = object : WebViewClient() {
            // Both branches return true, so the WebView never navigates on its own. Redirect URLs
            // end the screen, and every other URL is loaded again through FTAutoTrack.loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("rydebindcard://com.garvorix") ||
                    url.startsWith(App.getBindCardUri())) {
                    val intent = Intent().apply {
                        putExtra("paymentRedirect", url)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                    return true
                }
                FTAutoTrack.loadUrl(view, url)
                return true
            }
        }

        val settings = dataBinding.webView.settings
        dataBinding.webView.settings.javaScriptEnabled = true
        // 支持js执行
        settings.setDomStorageEnabled(true) //支持DOM storage API   使用localStorage 则必须打开
        settings.supportMultipleWindows()
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.useWideViewPort = true // 将页面调整到适合WebView的大小
        settings.loadWithOverviewMode = true  // 缩放至屏幕的大小
        settings.savePassword = true
        settings.saveFormData = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        //支持变焦
        settings.setSupportZoom(true) // 支持缩放, 平台原生缩放开启
        settings.builtInZoomControls = true // 让WebView支持缩放
        settings.setSupportMultipleWindows(false)

        // An empty or null URL loads nothing, so the !! after this check cannot throw.
        if (!StringUtils.isEmpty(url)) {
            FTAutoTrack.loadUrl(dataBinding.webView, url!!)
        }
    }

    override fun onDestroy() {
        // The WebView is removed from its parent and cleared before destroy is called, and all of
        // this happens before super.onDestroy.
        val webViewParent = dataBinding.webView.parent
        if (webViewParent != null) {
            (webViewParent as ViewGroup).removeView(dataBinding.webView)
        }
        dataBinding.webView.removeAllViews()
        dataBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED unless a
        // result was set earlier. false is returned for every key, and the superclass handler is
        // never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return false
    }

}
