/*
 * Shows a bottom-sheet popup built from one PopupMessageBean.Info and routes its buttons to in-app
 * screens or links. bindView fills the texts through LanguageManager, sets the alignment, then
 * restyles titleText with bold and italic spans. It then picks the button layout by whether the
 * popup type is PopupType.NEW_TC, and shows the image only for a network URL. Button taps dismiss
 * and either record terms acceptance and call onConfirm, or hand popupInfo.adUrl to openAdLink.
 * The overridden dismiss runs on every path that calls it and stores the popup id as not-again
 * whenever switchButton is checked.
 */
package com.garvorix.weight.dialog

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.PopupType
import com.garvorix.databinding.CityPopupBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.ui.history.HistoryMainActivity
import com.garvorix.ui.notice.NoticeListActivity
import com.garvorix.ui.user.UserProfileActivity
import com.garvorix.ui.wallet.RydePassActivity
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.ClickUtils.clickDebounced

class CityPopupDialog(
    activity: AppCompatActivity,
    private val popupInfo: PopupMessageBean.Info,
    val onConfirm: () -> Unit = {},
) : BaseBottomSheetDialog<CityPopupBinding>(
    activity,
    R.layout.dialog_bottom_city_popup
) {
    private val logTag = "CityPopupDialog"

    override fun bindView(dataBinding: CityPopupBinding) {
        AppLogger.debug(logTag, "showPopup type:${popupInfo.getWhenType()} id:${popupInfo.aId} title:${popupInfo.adTitle}")

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 关闭按钮
        clickDebounced(dataBinding.closeIcon) {
            dismiss()
        }

        // 设置文案
        dataBinding.confirmText.text = LanguageManager.getString("popup_dontshow_text")
        // Every key from popupInfo is trimmed before lookup, so stray spaces around a key still
        // match.
        dataBinding.messageText.text = LanguageManager.getString(popupInfo.adButton.trim())
        dataBinding.tvTitle.text = LanguageManager.getString(popupInfo.adTitle.trim())
        dataBinding.titleText.text = LanguageManager.getString(popupInfo.adInfo.trim())
        // 设置对齐，默认居中
        if (popupInfo.alignInfo == 0) {
            dataBinding.tvTitle.gravity = android.view.Gravity.CENTER
            dataBinding.titleText.gravity = android.view.Gravity.CENTER
        } else {
            dataBinding.tvTitle.gravity = android.view.Gravity.LEFT
            dataBinding.titleText.gravity = android.view.Gravity.LEFT
        }

        // 设置加粗和斜体
        applyStyledText(dataBinding.titleText.text.toString(), popupInfo.getBoldKeys(), popupInfo.getItalicKeys())

        // For NEW_TC, messageText accepts the new terms and frameContainer opens the link;
        // otherwise messageText opens the link.
        if (popupInfo.getWhenType() == PopupType.NEW_TC){
            dataBinding.frameContainer.visibility = View.VISIBLE
            dataBinding.linearContainer.visibility = View.GONE
            clickDebounced(dataBinding.messageText) {
                dismiss()
                // dismiss runs before the flag is set, so a checked switchButton also stores this
                // id before onConfirm runs.
                AppPreferences.isOldUserAcceptNewTc = true
                onConfirm()
            }
            dataBinding.subtitleText.text = LanguageManager.getString(popupInfo.adButtonT.trim())
            clickDebounced(dataBinding.frameContainer) {
                dismiss()
                openAdLink()
            }
        }else{
            dataBinding.frameContainer.visibility = View.GONE
            // linearContainer appears only when canDontShow is exactly 1.
            dataBinding.linearContainer.visibility = if (popupInfo.canDontShow == 1) View.VISIBLE else View.GONE
            clickDebounced(dataBinding.messageText) {
                dismiss()
                openAdLink()
            }
        }

        // 设置图片
        if (popupInfo.adPic.isNotEmpty() && URLUtil.isNetworkUrl(popupInfo.adPic)) {
            dataBinding.searchContainer.visibility = View.VISIBLE
            ImageLoaderUtils.loadImage(context, popupInfo.adPic, dataBinding.backIcon)
        } else {
            dataBinding.searchContainer.visibility = View.GONE
        }
    }

    private fun openAdLink() {
        val url = popupInfo.adUrl
        // Checks run top to bottom, so a URL containing both "pass" and "profile" opens
        // RydePassActivity. A "ryde" URL matching no keyword falls through to openUrl if it is not
        // blank.
        if (url.startsWith("ryde") && url.contains("pass")) {
            context.startActivity(Intent(context, RydePassActivity::class.java))
        }else if (url.startsWith("ryde") && url.contains("notifications")) {
            context.startActivity(Intent(context, NoticeListActivity::class.java))
        }else if (url.startsWith("ryde") && url.contains("credits")) {
            context.startActivity(Intent(context, HistoryMainActivity::class.java).apply {
                putExtra("showType", 1)
            })
        }else if (url.startsWith("ryde") && url.contains("profile")) {
            context.startActivity(Intent(context, UserProfileActivity::class.java))
        } else if (url.trim().isNotEmpty()) {
            IntentUtils.openUrl(activity, url)
        }
    }

    // Span offsets come from allString, and the builder wraps the same string, so they line up.
    // Overlapping bold and italic ranges both apply. On any exception, titleText falls back to the
    // plain text.
    private fun applyStyledText(allString: String, boldKeyList: ArrayList<String>, italicKeyList: ArrayList<String>) {
        try {
            val builder = SpannableStringBuilder(allString)

            // 处理加粗
            boldKeyList.forEach { keyword ->
                findKeywordRanges(allString, keyword).forEach { (start, end) ->
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 处理斜体
            italicKeyList.forEach { keyword ->
                findKeywordRanges(allString, keyword).forEach { (start, end) ->
                    builder.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            binding.titleText.text = builder
        } catch (e: Exception) {
            binding.titleText.text = allString
        }
    }

    // Returns start inclusive, end exclusive pairs. Advancing by one finds overlapping hits: "aaa"
    // with "aa" gives (0,2) and (1,3).
    private fun findKeywordRanges(textString: String, word: String): ArrayList<Pair<Int, Int>> {
        val ranges = ArrayList<Pair<Int, Int>>()
        // An empty word gives no ranges: indexOf would find it at the end of the text forever.
        if (word.isEmpty()) return ranges
        var index = 0
        while (index != -1) {
            index = textString.indexOf(word, startIndex = index)
            if (index != -1) {
                ranges.add(Pair(index, index + word.length))
                index++
            }
        }
        return ranges
    }



    // The id list is read, extended and assigned back so the preference property receives the
    // updated value.
    override fun dismiss() {
        super.dismiss()
        if (binding.switchButton.isChecked) {
            val noAgainIds = AppPreferences.popupNotAgainIds
            noAgainIds.add(popupInfo.aId)
            AppPreferences.popupNotAgainIds = noAgainIds
        }
    }
}
