/*
 * Shows a server-described popup in a dialog that back presses and outside touches cannot close,
 * taking its button label, title and body as language keys from the info fields. onBind fills the
 * texts and alignment, styles bold and italic keywords in the body, then picks a layout by popup
 * type and loads an optional image. Each layout wires the click handlers. They either route the ad
 * URL through onActionClick or, for new terms, record acceptance and call onConfirm. The
 * overridden dismiss saves the popup id to a "don't show again" list when the switch is checked,
 * on any close path.
 */
package com.garvorix.weight.dialog

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.PopupType
import com.garvorix.databinding.DialogCityPopupBinding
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

/**
 * onConfirm is invoked only from the new-terms confirm click and defaults to doing nothing.
 */
class CityPopupDialog2(
    activity: AppCompatActivity,
    private val info: PopupMessageBean.Info,
    val onConfirm :() -> Unit = {}
) : BindingDialog<DialogCityPopupBinding>(activity, R.layout.dialog_city_popup) {

    private val logTag = "CityPopupDialog"

    override fun onBind(binding: DialogCityPopupBinding) {
        AppLogger.debug(logTag, "showPopup type:${info.getWhenType()} id:${info.aId} title:${info.adTitle}")
        // With back press and outside touches disabled, closing goes through the click handlers,
        // and each of them calls the overridden dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.closeButton.clickDebounced {
            dismiss()
        }

        // 设置文本内容和对齐方式
        binding.confirmText.text = LanguageManager.getString("popup_dontshow_text")
        // The button label, title and body are each looked up as language keys from the trimmed
        // info fields, rather than shown as raw text.
        binding.descriptionText.text = LanguageManager.getString(info.adButton.trim())

        binding.cancelText.text = LanguageManager.getString(info.adTitle.trim())

        // The localized body is kept in a local so that applyKeywordStyles searches exactly the
        // string it styles.
        val text =  LanguageManager.getString(info.adInfo.trim())

        // Plain text is set first. The styled version below replaces it, and the same text is
        // restored if styling throws.
        binding.titleText.text = text

        // An alignInfo of 0 centres the title and body, and any other value left-aligns both.
        if(info.alignInfo == 0) {
            binding.cancelText.gravity = Gravity.CENTER
            binding.titleText.gravity = Gravity.CENTER
        } else {
            binding.cancelText.gravity = Gravity.LEFT
            binding.titleText.gravity = Gravity.LEFT
        }
        // 设置关键词样式
        applyKeywordStyles(
            textString = text,
            boldKeyList = info.getBoldKeys(),
            italicKeyList = info.getItalicKeys()
        )

        // 根据弹窗类型设置界面
        when (info.getWhenType()) {
            // NEW_TC shows the content frame with a terms-acceptance button, and every other type
            // gets the default layout.
            PopupType.NEW_TC -> setupNewTcLayout()
            else -> setupDefaultLayout()
        }

        // 加载广告图片
        loadAdImage(info.adPic)
    }
    /**
     * 设置新条款布局
     */
    private fun setupNewTcLayout() {
        // This layout always hides the cityListLayout row, whatever canDontShow says.
        binding.contentFrame.visibility = View.VISIBLE
        binding.cityListLayout.visibility = View.GONE

        // dismiss runs first, so any don't-show-again choice is stored before acceptance is
        // recorded and onConfirm fires.
        binding.descriptionText.clickDebounced {
            dismiss()
            AppPreferences.isOldUserAcceptNewTc = true
            onConfirm.invoke()
        }

        val text =  LanguageManager.getString(info.adButtonT.trim())
        binding.subtitleText.text = text

        // Tapping the content frame opens the ad target instead of accepting the terms.
        binding.contentFrame.clickDebounced {
            dismiss()
            onActionClick()
        }
    }

    /**
     * 设置默认布局
     */
    private fun setupDefaultLayout() {
        binding.contentFrame.visibility = View.GONE
        // The row is shown only when canDontShow is exactly 1.
        binding.cityListLayout.visibility = if (info.canDontShow == 1) View.VISIBLE else View.GONE

        // In the default layout the button closes the dialog and runs the ad action, and onConfirm
        // is never called.
        binding.descriptionText.clickDebounced {
            dismiss()
            onActionClick()
        }
    }

    /**
     * 加载广告图片
     */
    private fun loadAdImage(adPic: String) {
        if (adPic.isEmpty() || !URLUtil.isNetworkUrl(adPic)) {
            binding.rootLayout.visibility = View.GONE
            return
        }

        binding.rootLayout.visibility = View.VISIBLE
        ImageLoaderUtils.loadImage(context,adPic,binding.cityImage,false,false)

    }


    /**
     * 应用关键词样式
     */
    private fun applyKeywordStyles(
        textString: String,
        boldKeyList: ArrayList<String>,
        italicKeyList: ArrayList<String>
    ) {
        try {
            // The builder wraps the same text, so the indices from findKeywordRanges apply to it
            // directly.
            val spannableString = SpannableStringBuilder().append(textString)
            // 处理加粗关键词
            for (keyword in boldKeyList) {
                // Every occurrence of each keyword gets a span, and text matched by both lists
                // ends up bold and italic.
                val ranges = findKeywordRanges(textString, keyword)
                for (range in ranges) {
                    // With EXCLUSIVE_EXCLUSIVE, text inserted at a span's edges does not pick up
                    // the style.
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        range.first,
                        range.second,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 处理斜体关键词
            for (keyword in italicKeyList) {
                val ranges = findKeywordRanges(textString, keyword)
                for (range in ranges) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        range.first,
                        range.second,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            binding.titleText.text = spannableString
        } catch (e: Exception) {
            // On any exception while building spans, the unstyled body is shown instead.
            binding.titleText.text = textString
        }
    }

    /**
     * 查找关键词在文本中的位置范围
     */
    private fun findKeywordRanges(textString: String, word: String): ArrayList<Pair<Int, Int>> {
        // Each pair is a start-inclusive, end-exclusive range. For example, "abab" with "ab" gives
        // (0,2) and (2,4).
        val ranges = arrayListOf<Pair<Int, Int>>()
        // 空关键词会在文本末尾无限匹配
        if (word.isEmpty()) return ranges
        var currentPosition = 0
        while (true) {
            val label = textString.indexOf(word, currentPosition)
            if (label == -1) break
            ranges.add(Pair(label, label + word.length))
            // The search advances by one rather than by the word length, so overlapping matches
            // are found. For example, "aaa" with "aa" gives (0,2) and (1,3).
            currentPosition = label + 1
        }
        return ranges
    }

    /**
     * 处理广告点击事件
     */
    private fun onActionClick() {
        // Branches are tested in order and the first match wins. A "ryde" URL containing both
        // "pass" and "profile" opens the pass screen. A "ryde" URL with none of the keywords falls
        // through to openUrl.
        when {
            // Wallet
            info.adUrl.startsWith("ryde") && info.adUrl.contains("pass")  -> {
                val intent = Intent(context, RydePassActivity::class.java)
                context.startActivity(intent)
            }
            // Notice
            info.adUrl.startsWith("ryde") && info.adUrl.contains("notifications")  -> {
                val intent = Intent(context, NoticeListActivity::class.java)
                context.startActivity(intent)
            }
            // RydeCredit
            info.adUrl.startsWith("ryde") && info.adUrl.contains("credits")  -> {
                val intent = Intent(context,HistoryMainActivity::class.java)
                // showType 1 is passed to the history screen along with the intent.
                intent.putExtra("showType", 1)
                context.startActivity(intent)
            }

            info.adUrl.startsWith("ryde") && info.adUrl.contains("profile") -> {
                val intent = Intent(context, UserProfileActivity::class.java)
                context.startActivity(intent)
            }

            // A blank URL matches no branch, so the click only closes the dialog.
            info.adUrl.trim().isNotEmpty() -> IntentUtils.openUrl(activity, info.adUrl)
        }
    }

    // Overriding dismiss means the close button, both layout buttons and external dismiss calls
    // all persist the opt-out.
    override fun dismiss() {
        super.dismiss()
        if (binding.switchButton.isChecked){
            // The list is read, appended to and assigned back, so that the preference setter
            // stores the change.
            val ids = AppPreferences.popupNotAgainIds
            ids.add(info.aId)
            AppPreferences.popupNotAgainIds = ids
        }
    }
}
