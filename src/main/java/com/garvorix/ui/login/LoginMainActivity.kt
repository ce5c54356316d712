/*
 * Runs the phone-number login screen. It sets localized texts, wires click, text, layout and
 * keyboard listeners, restores the last country and phone, and plays a looping background video
 * whose URL comes from the view model. On submit it builds the full number from the selected
 * country code and the input, waits for UpgradeManager's version check, then asks the view model
 * to check the phone. The view model's unregisterResult then drives routeNext, which picks the
 * next screen from LoginManager state. keyboardShift is set in onWindowFocusChanged and read by
 * the keyboard listener, and the activity stays an upgrade listener from initData until onDestroy.
 */
package com.garvorix.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.country.CountrySelectBean as Country
import app.country.CountryRepository
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.AppVersionBean
import com.garvorix.databinding.ActivityLoginMainBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UpgradeManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.splash.GuideRuleActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.utils.TextViewUtils
import com.garvorix.weight.dialog.AppUpgradeDialog
import java.io.IOException
import kotlin.math.max

class LoginMainActivity : BaseActivity<ActivityLoginMainBinding, LoginSelectViewModel>(R.layout.activity_login_main), UpgradeManager.UpdateListener {


    /**
     * Created only in playVideo, so it stays null until the view model posts a video URL;
     * onDestroy releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceHolder: SurfaceHolder? = null

    /**
     * How far the bottom panel slides up while the keyboard is open; it stays 0 until the window
     * first gains focus, so a keyboard shown earlier does not move the panel.
     */
    private var keyboardShift = 0f
    /**
     * Refreshed with the bottom panel's height after every layout pass.
     */
    private var panelHeight = 0

    private val logTag: String = "LoginMainActivity"

    override fun initView() {
        dataBinding.tvTitle.text = LanguageManager.getText("login_phone_ryde_headline")
        dataBinding.tvSubtitle.text = LanguageManager.getText("login_phone_ryde_content")
        dataBinding.etInput.hint = LanguageManager.getText("login_phone_input_placeholder")
        dataBinding.tvAction.text = LanguageManager.getText("login_phone_next_button")
    }

    /**
     * The text watcher is bound before fillLoginDataTrace, so a restored phone number also updates
     * agreeChecked through onTextChanged.
     */
    override fun initData(extra: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        bindSelectCountryClickEvent()
        bindSubmitClickEvent()
        bindRootPanelGlobalLayoutListener()
        bindPhoneInputWatcher()
        bindClearInputClickEvent()

        // The result of checkUserPhone decides where routeNext sends the user.
        viewModel.unregisterResult.observe(this, FunctionObserver {
            routeNext(it)
        })

        viewModel.videoUrl.observe(this, FunctionObserver {
            playVideo(it)
        })

        fillLoginDataTrace()

        bindSoftKeyboardWatcher()

        UpgradeManager.addUpdateListener(this)

        setupAgreementText()

        setupTestEntry()
    }

    /**
     * 1.1 enlarges the logo by 10 percent and 1.0 restores it, both eased over 500 ms.
     */
    private fun animateLogoScale(scaleUp: Boolean) {
        val scale = if (scaleUp) 1.1f else 1.0f
        dataBinding.ivLogo.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun bindSoftKeyboardWatcher() {
        SoftKeyboardWatcher.registerListener(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            // A negative translation lifts the panel by keyboardShift; the reported keyboard
            // height is not used.
            override fun onKeyboardShow(keyboardHeight: Int) {
                animatePanelTranslation(-keyboardShift)
            }

            override fun onKeyboardHide(keyboardHeight: Int) {
                animatePanelTranslation(0f)
                // Dropping focus on hide keeps the input from looking active once the keyboard is
                // gone.
                dataBinding.etInput.clearFocus()
            }

        })
    }

    private fun setupTestEntry() {
        if (App.isTestInfo()) {
            dataBinding.llTest.visibility = View.VISIBLE
            // server address type 1 is the live server
            dataBinding.tvTest.text = if (AppPreferences.serverAddressType == 1) "Live" else "Testing"
            dataBinding.tvTest.setTextColor(getColor(if (AppPreferences.serverAddressType == 1) R.color.colorPrimary else R.color.orange500))
            ClickUtils.bindClick(dataBinding.llTest) {
                // The loaded city list is handed to TestCityListAction, which shows a selection
                // dialog on this activity.
                viewModel.loadTestCities(TestCityListAction(this))
            }
        } else {
            dataBinding.llTest.visibility = View.GONE
        }
    }

    /**
     * Restores the stored country and phone only when both are non-empty. The country code text is
     * removed from the stored number, e.g. code "47" and "4712345678" put "12345678" in the input.
     */
    private fun fillLoginDataTrace() {
        val data = LoginManager.getRegisterCountryPhone()
        if (data.first.isNotEmpty() && data.second.isNotEmpty()) {
            // If no country matches the code, the current selection stays but the phone is still
            // filled in.
            CountryRepository.findByCode(data.first)?.let {
                viewModel.selectCountry(it)
            }
            dataBinding.etInput.setText(data.second.replace(data.first, ""))
            dataBinding.etInput.setSelection(dataBinding.etInput.length())
        }
    }

    private fun bindClearInputClickEvent() {
        ClickUtils.bindClick(dataBinding.ivClear) {
            dataBinding.etInput.setText("")
        }
    }

    private fun bindPhoneInputWatcher() {
        dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Six or more characters set agreeChecked to true, e.g. "12345" gives false and
                // "123456" gives true.
                if (s != null && s.length >= 6) {
                    viewModel.agreeChecked.set(true)
                } else {
                    viewModel.agreeChecked.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun bindRootPanelGlobalLayoutListener() {
        dataBinding.llBottom.viewTreeObserver.addOnGlobalLayoutListener {
            panelHeight = dataBinding.llBottom.height
        }
    }

    private fun bindSubmitClickEvent() {
        ClickUtils.bindClick(dataBinding.tvAction) {
            // The keyboard is hidden first so its hide callback lowers the panel before loading
            // starts.
            KeyboardUtils.hideSoftInput(this)
            submitLogin()
        }
    }

    private fun bindSelectCountryClickEvent() {
        ClickUtils.bindClick(dataBinding.llSelectCountry) {
            openCountrySelect()
        }
    }

    @SuppressLint("SetTextI18n")
    fun openCountrySelect() {
        // The result callback changes the selection only when the country screen returns data, and
        // it reads the chosen country from the "result" extra.
        startActivityForResult(Intent(context, LoginCountryActivity::class.java)) {
            val data = it.data
            if (data != null) {
                val country = data.getSerializableExtra("result") as Country
                viewModel.selectCountry(country)
            }
        }
    }

    private fun submitLogin() {
        val countryCode = viewModel.countryCodeText.get() ?: ""
        var phoneNum = dataBinding.etInput.text.toString()
        // A leading 0 is dropped when the input is longer than two characters, e.g. code "47" and
        // "0912345" give "47912345", while "01" stays as "4701".
        val userPhone = "$countryCode${if (phoneNum.startsWith("0") && phoneNum.length > 2) phoneNum.substring(1) else phoneNum}"
        // The loading dialog is shown before the version check, so it covers both the check and
        // the phone lookup.
        viewModel.showLoadingDialog();
        // Only a true flag from the version check lets the phone check run; false shows an error
        // instead.
        UpgradeManager.checkNewVersion {
            if (it) {
                viewModel.checkUserPhone(countryCode, userPhone)
            } else {
                viewModel.showError(viewModel.getString(null))
            }
        }
    }

    /**
     * Uses the phone and country code held by the view model. A Nordic country with a successful
     * result goes to the Vipps screen; otherwise the flow either asks for a verification code or
     * continues to payment binding or the guide rules.
     */
    private fun routeNext(isRegisterSuccess: Boolean) {
        val userPhone = viewModel.userPhone
        val countryCode = viewModel.countryCode

        if (UserInfoManager.isNordicCountry(countryCode) && isRegisterSuccess) {
            val intent = Intent(context, VippsRegisterActivity::class.java)
            intent.putExtra("phoneNumber", userPhone)
            intent.putExtra("countryCode", countryCode)
            startIntent(intent)
        } else {
            // The code screen is shown unless a phone number is already known and LoginManager
            // allows skipping the code for this number.
            if (!LoginManager.hasPhoneNumber || !LoginManager.canSkipVerCode(userPhone)) {
                val intent = Intent(context, LoginVerCodeActivity::class.java)
                intent.putExtra("phoneNumber", userPhone)
                intent.putExtra("countryCode", countryCode)
                startIntent(intent)
            } else {
                // A pending registration goes to the guide rules only once a payment card exists,
                // otherwise to payment binding; needQuiz follows isMustCompleteTest.
                if (LoginManager.getPendingRegister()) {
                    if (LoginManager.hasPaymentCard) {
                        if (LoginManager.isMustCompleteTest) {
                            val intent = Intent(context, GuideRuleActivity::class.java)
                            intent.putExtra("needQuiz", true)
                            startIntent(intent)
                        } else {
                            val intent = Intent(context, GuideRuleActivity::class.java)
                            intent.putExtra("needQuiz", false)
                            startIntent(intent)
                        }
                    } else {
                        val intent = Intent(context, LoginBindPayActivity::class.java)
                        intent.putExtra("phoneNumber", userPhone)
                        intent.putExtra("countryCode", countryCode)
                        startIntent(intent)
                    }
                } else {
                    val intent = Intent(context, GuideRuleActivity::class.java)
                    intent.putExtra("needQuiz", LoginManager.isMustCompleteTest)
                    startIntent(intent)
                }
            }
        }
    }

    /**
     * Colors and makes clickable the privacy and terms phrases inside fullText; the click actions
     * match highlightParts by position, so the first opens the privacy page and the second the
     * terms page.
     */
    private fun setupAgreementText() {
        val fullText = LanguageManager.getText("login_first_agree_text")
        val highlightParts = arrayOf(
            LanguageManager.getText("login_first_agree_underline_privacy"),
            LanguageManager.getText("login_first_agree_underline_terms")
        )
        LanguageManager.getText("login_first_agree_underline_communication")
        TextViewUtils.setMultiPartTextColorWithBoldClick(
            dataBinding.tvAgreement,
            fullText,
            highlightParts,
            R.color.black500,
            arrayOf(
                { openUrl("https://www.scooter-rental.example/privacy-policy/") },
                { openUrl("https://www.scooter-rental.example/terms-and-conditions/") },
            )
        )
    }

    private fun playVideo(url: String) {
        // The last path segment names the cached file, e.g. a URL ending in "/intro.mp4" gives
        // "intro.mp4".
        var videoName = url.substring(url.lastIndexOf('/') + 1)
        surfaceHolder = dataBinding.surfaceView.holder
        // 初始化MediaPlayer
        mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        // 设置MediaPlayer的监听器和SurfaceHolder的回调
        surfaceHolder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // 当SurfaceView被创建时，设置MediaPlayer的显示Surface
                mediaPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })
        mediaPlayer?.setOnPreparedListener { mp ->
            // 当MediaPlayer准备完成后，开始播放
            if (mediaPlayer?.isPlaying != true) {
                mediaPlayer?.start()
            }
        }
        try {
            // 设置要播放的数据源

            val localDownPath = UpgradeManager.getCachedVideoPath(videoName)
            // The cached file is played only when its path is non-empty and a downloaded video
            // name is recorded; otherwise the video streams from the URL.
            if (localDownPath != null && localDownPath.isNotEmpty() && AppPreferences.downloadVideoName.isNotEmpty()) {
                AppLogger.debug(logTag, "MediaPlayer play local file")
                mediaPlayer?.setDataSource(localDownPath)
            } else {
                AppLogger.debug(logTag, "MediaPlayer play net url")
                mediaPlayer?.setDataSource(url)
            }
            // Cropping fills the whole surface without bars.
            mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mediaPlayer?.isLooping = true // 设置是否循环播放
            // 准备异步播放
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * UpgradeManager calls this when a newer version is found while this activity is registered.
     */
    override fun onVersionFound(appBean: AppVersionBean.VersionInfo) {
        AppUpgradeDialog(this, appBean).show()
    }

    private fun animatePanelTranslation(translationY: Float) {
        // A short 100 ms slide keeps the panel in step with the keyboard.
        dataBinding.llBottom.animate()
            .translationY(translationY)
            .setDuration(100)
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        UpgradeManager.removeUpdateListener(this)
        // The player is stopped only while it plays and then released; with no video posted,
        // mediaPlayer is null and both calls are skipped.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, once views have their sizes. The content area becomes a square
        // of side max(screen height minus panel height, screen width), e.g. 2000 high, 600 panel
        // and 1080 wide give 1400 by 1400.
        if (hasFocus) {
            // view渲染完成的回调
            val panelHeight = dataBinding.llBottom.measuredHeight

            val params = dataBinding.clContent.layoutParams as ConstraintLayout.LayoutParams
            params.width = max(
                (ScreenUtils.getScreenHeight() - panelHeight),
                ScreenUtils.getScreenWidth()
            )
            params.height = max(
                (ScreenUtils.getScreenHeight() - panelHeight),
                ScreenUtils.getScreenWidth()
            )
            dataBinding.clContent.layoutParams = params

            // The shift is the space below viewBottom inside the panel plus 10 dp, e.g. panel 600
            // and viewBottom bottom 450 give 150 px plus 10 dp.
            val bottom = (panelHeight - dataBinding.viewBottom.bottom).toFloat()
            keyboardShift = bottom + DisplayUtils.dpToPx(10f)

        }
    }

    override fun finish() {
        // Login state is reset through LoginManager every time this screen finishes.
        LoginManager.initLoginInfo()
        super.finish()
    }
}
