/*
 * Shows an image captcha during login. onBind sets localized texts, disables the validate button
 * and starts the first loadCaptcha, which fetches the image bytes, decodes them and shows them
 * with rounded corners through Glide. The refresh button reissues the request. The validate button
 * is enabled once the input has at least 4 characters, and it hands the typed code to onConfirm.
 * The pending call is cancelled on dismiss, and both callbacks ignore results once the dialog is
 * no longer showing.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LoginEvents
import com.garvorix.databinding.LoginImgVerifyDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.DisplayUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.garvorix.utils.ClickUtils.clickDebounced

/**
 * 图像验证码弹窗
 */
class LoginCaptchaDialog(
    activity: AppCompatActivity,
    val onConfirm: (code: String) -> Unit,
    val onClose: () -> Unit
) : BindingDialog<LoginImgVerifyDialogBinding>(activity, R.layout.dialog_login_img_verify) {

    /**
     * 验证码图片请求
     */
    private var captchaCall : Call<ResponseBody>? = null

    /**
     * 从服务器获取验证码图片
     */
    private fun loadCaptcha() {
        // Each load replaces the stored call, so dismiss cancels only the most recent request.
        captchaCall = ApiRepository.getSignedAuthCall()

        captchaCall?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Callbacks can arrive after the dialog closes, and this check keeps them from
                // touching its views.
                if(!isShowing) return
                showMessage(LanguageManager.getString("ageVerify_error_message"))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isShowing) return
                // A null body leaves the previous image in place and shows no message.
                val body = response.body()
                // 获取响应体中的图片流
                if(body != null) {
                    // 解码图片流为 Bitmap
                    val bitmap = BitmapFactory.decodeStream(body.byteStream())
                    // The corner radius is 1dp converted to pixels.
                    val cornerRadius = DisplayUtils.dpToPx(1f)
                    // The 1dp radius is applied with a margin of 0.
                    val roundedCorners = RoundedCornersTransformation(cornerRadius, 0)
                    val bitmapTransform = MultiTransformation<Bitmap>(roundedCorners)
                    // Glide is given the application context, so the load is not bound to the
                    // activity's lifecycle.
                    Glide.with(Utils.getApp())
                        .load(bitmap)
                        .apply(RequestOptions.bitmapTransform(bitmapTransform))
                        .into(binding.captchaImage)

                    // 弹出软键盘
                    KeyboardUtils.showSoftInput(binding.etInput)
                }
            }
        })
    }

    @SuppressLint("IntentReset")
    override fun onBind(binding: LoginImgVerifyDialogBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.confirmText.text = LanguageManager.getString("login_securityCheck_title")
        binding.etInput.hint = LanguageManager.getString("login_securityCheck_input_placeholder")

        binding.refreshText.text = LanguageManager.getString("login_securityCheck_newCode")
        binding.cancelText.text = LanguageManager.getString("login_securityCheck_validate")

        binding.titleText.text = LanguageManager.getString("popup_close_button")


        // Validate stays disabled until the text watcher sees at least 4 characters.
        binding.cancelText.isEnabled = false
        setCanceledOnTouchOutside(false)

        loadCaptcha()

        // The code is passed as typed, without trimming, and the dialog closes after the callback.
        binding.cancelText.clickDebounced {
            val code = binding.etInput.text.toString()
            onConfirm.invoke(code)
            dismiss()
        }

        binding.refreshText.clickDebounced {
            // Refresh logs a verification analytics event and then requests a new image. The old
            // image stays until the new one decodes.
            GuanceReporter.logEvent(
                LoginEvents.login,
                LoginEvents.loginVerification,
            )
            loadCaptcha()
        }

        binding.titleText.clickDebounced {
            // The keyboard is hidden before closing, so it does not remain over the activity.
            KeyboardUtils.hideSoftInput(activity)
            dismiss()
            onClose.invoke()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = binding.etInput.text.toString()
                // For example, "123" keeps validate disabled, while "1234" or "12345" enables it.
                binding.cancelText.isEnabled = code.length >= 4
            }
        })

        // The listener cancels the request again when the dismiss event is delivered.
        addOnDismissListener(object : DialogInterface.OnDismissListener{
            override fun onDismiss(dialog: DialogInterface?) {
                captchaCall?.cancel()
            }
        })

        // When focus leaves the field, any length other than exactly 4 applies the error style.
        // For example, "123" or "12345" is flagged.
        binding.infoInput.onEditFocusChange = { hasFocus ->
            val text = binding.etInput.text.toString()
            if (!hasFocus && text.length != 4) {
                binding.infoInput.setErrorStyle()
            }
        }
    }

    /**
     * The request is cancelled before the dialog closes, so a response in flight is not processed.
     */
    override fun dismiss() {
        captchaCall?.cancel()
        super.dismiss()
    }
}
