/*
 * Backs the login entry screen. On construction it picks a country from the app language, may set
 * unregistered from the last known location, and loads the welcome page as a video or an image.
 * checkUserPhone stores the entered number and clears the saved registration status when the
 * number differs from the last registered one. It then asks the server whether the number is
 * registered and posts the answer to unregisterResult, waiting for a location lookup first while
 * unregistered is still null. loadTestCities reads a city list from a bundled asset.
 */
package com.garvorix.ui.login

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.country.CountrySelectBean as Country
import app.country.CountryRepository
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.garvorix.App
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.bean.CheckPhoneBean
import com.garvorix.bean.TestCityBean
import com.garvorix.bean.WelcomePageBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LocationManager2
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UpgradeManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.LanguageUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.garvorix.http.ApiObserver
import java.util.ArrayList

@SuppressLint("UseCompatLoadingForDrawables")
class LoginSelectViewModel(application: Application) : SkipTokenCheckViewModel(application) {
    private val TAG = "LoginSelectViewModel"
    val videoUrl = MutableLiveData<String>()
    val showVideo = ObservableBoolean(false)
    val agreeChecked = ObservableField(false)
    val flagDrawable = ObservableField<Drawable>()
    val countryCodeText = ObservableField<String>()
    val welcomeImageUrl = ObservableField<String>()
    var userPhone: String? = null
    var countryCode: String? = null
    /**
     * Stays null until a location lookup returns a country code, and is true only when that code
     * equals defaultCountry.
     */
    var unregistered: Boolean? = null
    val unregisterResult = MutableLiveData<Boolean>()
    val defaultCountry = "NO"

    init {
        val language = LanguageUtils.currentLanguage()
        // Each supported app language maps to one country, for example the Norwegian language maps
        // to "NO"; any other language uses the repository default.
        val country = when (language) {
            App.englishLocale.language -> CountryRepository.instance.findByLocale("US")
            App.norwayLocale.language -> CountryRepository.instance.findByLocale("NO")
            App.swedenLocale.language -> CountryRepository.instance.findByLocale("SE")
            App.chineseLocale.language -> CountryRepository.instance.findByLocale("CN")
            App.finlandLocale.language -> CountryRepository.instance.findByLocale("FI")
            else -> CountryRepository.instance.getDefaultCountry()
        }
        selectCountry(country)
        // The location lookup only sets unregistered and never changes the country chosen just
        // before.
        locateCountry()
        UpgradeManager.loadWelcomePage { welcomePageBean: WelcomePageBean.Page ->
            AppLogger.info(
                TAG,
                "getWelcomePage url:" + welcomePageBean.pageUrl
            )
            // A pageInfo of "video" switches the screen to the video and posts its url; any other
            // value shows pageUrl as an image.
            if (welcomePageBean.pageInfo == "video") {
                showVideo.set(true)
                videoUrl.postValue(welcomePageBean.pageUrl)
            } else {
                showVideo.set(false)
                welcomeImageUrl.set(welcomePageBean.pageUrl)
            }
        }
    }

    /**
     * onComplete runs in both branches, but in the valid-location branch it runs only once
     * getCountryCode calls back.
     */
    private fun locateCountry(onComplete: () -> Unit = {}) {
        val lastLocation = LocationManager2.getLastLocation()
        if (GeoUtils.isValidLatLng(lastLocation)) {
            LocationManager2.getCountryCode(lastLocation) { code: String ->
                AppLogger.debug(
                    TAG,
                    "lastLocation country code:$code"
                )
                // For example, a code of "NO" sets unregistered to true and "SE" sets it to false.
                unregistered = (defaultCountry == code)
                onComplete()
            }
        } else {
            onComplete()
        }
    }

    fun selectCountry(bean: Country) {
        try {
            // For example, a bean code of "47" is shown as "+47".
            val code = "+" + bean.code
            countryCodeText.set(code)
            // If loading the flag throws, the code text is already updated, but the flag and
            // UserInfoManager keep their old values, and the error is only logged.
            val drawable = getContext().resources.getDrawable(bean.flag)
            flagDrawable.set(drawable)
            UserInfoManager.setCountryCallingCode(code)
        } catch (e: Exception) {
            AppLogger.error(TAG, "onSelectCountry exception code:" + bean.code)
        }
    }

    /**
     * 方法：检查用户手机并处理登录流程
     * 功能：
     * 1. 记录用户输入的电话与国家码
     * 2. 对比本地保存的注册手机号与当前输入手机号，若不同则重置注册状态
     * 3. 显示加载框，发起网络请求检查手机号是否被注册
     * 4. 请求成功后判断用户是否已注册，若需要补充定位信息则先定位后再继续
     * 5. 通知请求结果或通知加载完成，处理失败情况并显示错误信息
     * 参数：
     * @param countryCode 用户输入的国家码
     * @param userPhone 用户输入的手机号
     */
    fun checkUserPhone(countryCode: String, userPhone: String) {
        this.userPhone = userPhone
        this.countryCode = countryCode
        // The second value of the pair is the phone that LoginCodeViewModel saves after a
        // registered login.
        val phone = LoginManager.getRegisterCountryPhone()
        // 如果之前的手机号跟当前输入手机号不一致
        if (phone.second != userPhone) {
            LoginManager.resetRegisterStatus()
        }
        showLoadingDialog()
        ApiRepository.checkPhoneRegistered(userPhone)
            .compose(RxSchedulers.apiSingleTransformer())
            .subscribe(object : ApiObserver<CheckPhoneBean>() {
                override fun onSuccess(bean: CheckPhoneBean) {
                    // City info is refreshed on every successful check, whatever the answer is.
                    CityInfoManager.refreshCityInfo()
                    // Only isHaveUser equal to 1 counts as registered, so 0 or any other value
                    // posts true.
                    val unregister = bean.isHaveUser != 1
                    AppLogger.debug(TAG, "checkUserPhone onSuccess unregister:$unregister")
                    // The first check waits for the location lookup, so the loading dialog stays
                    // open until its callback fires; return stops the result from being posted
                    // twice.
                    if (unregistered == null) {
                        locateCountry {
                            notifyLoadingComplete()
                            unregisterResult.postValue(unregister)
                        }
                        return
                    }
                    notifyLoadingComplete()
                    unregisterResult.postValue(unregister)
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(TAG, "checkUserPhone onError -> message:" + e.message)
                    // On failure nothing is posted to unregisterResult, and the message goes
                    // through getLangString.
                    showError(getLangString(e.message))
                }
            })
    }

    fun loadTestCities(onComplete: (list: List<TestCityBean>) -> Unit) {
        Single.create { emitter: SingleEmitter<ArrayList<TestCityBean>> ->
            try {
                val cityJson = ResourceUtils.readAssets2String("all_cities.txt")
                // A missing asset or bad JSON is caught and turned into an empty list, so
                // onComplete gets an empty list instead of an error.
                emitter.onSuccess(GsonUtils.fromJson<ArrayList<TestCityBean>>(cityJson, object : TypeToken<ArrayList<TestCityBean>>() {}.getType()))
            } catch (e: Exception) {
                emitter.onSuccess(ArrayList())
            }
        }
            .compose(RxSchedulers.singleTransformer())
            .subscribe(object : ApiObserver<List<TestCityBean>>() {
                override fun onSuccess(t: List<TestCityBean>) {
                    onComplete(t)
                }

                override fun onError(e: Throwable) {
                    // If the Single still fails, onComplete is not called and only the base
                    // handling runs.
                    super.onError(e)
                }
            })
    }
}
