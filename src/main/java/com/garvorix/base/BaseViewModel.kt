/*
 * Serves as the shared base for screen view models: it turns error, success and loading requests
 * into PromptMessage values on one LiveData that a screen observes through observePrompt, and
 * looks up localized text through LanguageManager. It also receives user-info callbacks, where
 * onLoadFinished records whether data loaded, and that flag gates a token check on resume. Delayed
 * work runs in viewModelScope through one replaceable job, and onCleared ends both that job and
 * the RxJava disposables.
 */
package com.garvorix.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.bean.UserInfoBean
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver, UserInfoManager.UserInfoListener {

    /**
     * Holds only the most recent delayHand coroutine; each new call cancels the previous one.
     */
    private var job: Job? = null

    private val promptLiveData = MutableLiveData<PromptMessage>()
    /**
     * Only ever set to false, when the resume check reports a token error.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    private val tag = "BaseViewModel"

    /**
     * The application context, not an activity, so keeping it for the view model's lifetime does
     * not hold on to a screen.
     */
    @SuppressLint("StaticFieldLeak")
    private val context = checkNotNull(application.applicationContext)
    private val resources = checkNotNull(application.applicationContext).resources
    private var success = false

    private val disposables = CompositeDisposable()

    /**
     * Read from CityInfoManager once, on first access; later changes there are not seen. The
     * JvmName keeps the delegate's generated getter from clashing with getSymbol().
     */
    @get:JvmName("lazySymbol")
    private val symbol: CityConfigBean.Symbol by lazy {
        CityInfoManager.symbol
    }

    protected fun getSuccess() = success

    protected fun getContext(): Context {
        return context
    }

    protected fun getSymbol(): CityConfigBean.Symbol {
        return symbol
    }

    //数据加载成功
    protected fun setSuccess(success: Boolean) {
        this.success = success
    }

    protected fun getResources() = resources

    fun getString(messageKey: String?) = LanguageManager.getStringOrError(messageKey)

    protected fun getLangString(key: String?, params: String = ""): String {
        return LanguageManager.formatLanguage(key, params)
    }

    protected fun getLangStringArray(key: String?, params: Array<String>): String {
        return LanguageManager.formatLanguageArray(key, params)
    }

    fun showError(message: String?) {
        // A null message falls back to the localized text for the key "Server exceptions.".
        val msg = message ?: getLangString("Server exceptions.")

        // setValue must be called on the main thread, as in the other prompt methods here.
        promptLiveData.setValue(PromptMessage(PromptType.OnError, msg))
    }

    fun showErrorLong(message: String?) {
        promptLiveData.setValue(PromptMessage(PromptType.OnErrorLong, "$message"))
    }

    /**
     * message = null，显示加载中，否则自定义提示消息
     */
    fun showLoadingDialog(message: String? = null) {
        promptLiveData.setValue(
            PromptMessage(
                PromptType.Loading,
                message ?: getLangString("message_loading")
            )
        )
    }

    // The same calls under the names the screens' view models use.
    fun showLoading() = showLoadingDialog()
    fun startLoading() = showLoadingDialog()
    fun hideLoading() = notifyLoadingComplete()
    fun getString2(messageKey: String?) = getString(messageKey)
    protected fun getLangText(key: String?) = getLangString(key)

    fun showException(e: Throwable) {
        showError(LanguageManager.getErrorMessage(e))
    }

    fun showSuccess() {
        promptLiveData.setValue(PromptMessage(PromptType.OnSuccess, getLangString("message_success")))
    }

    /**
     * The resume check runs only while this returns false; SkipTokenCheckViewModel returns true to
     * turn it off.
     */
    open fun shouldCheckUserToken(): Boolean = false

    fun observePrompt(owner: LifecycleOwner, observer: Observer<PromptMessage>) {
        promptLiveData.observe(owner, observer)
    }

    fun observeLoading(owner: LifecycleOwner, observer: Observer<Boolean>) {
        loadingLiveData.observe(owner, observer)
    }

    fun notifyLoadingComplete() {
        promptLiveData.setValue(PromptMessage(PromptType.LoadingComplete, ""))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun checkUserToken() {
        // Skipped until onLoadFinished or setSuccess has set the flag to true.
        if (!success) return
        if (!shouldCheckUserToken()) {
            UserInfoManager.checkUserTokenOnResume(javaClass.simpleName) { isTokenError ->
                if (isTokenError) {
                    this.loadingLiveData.setValue(false)
                    LoginManager.clearLoginInfo(true)
                }
            }
        }
    }

    override fun onDataStart() {

    }

    override fun onLoadFinished(forLaunch: Boolean, success: Boolean) {
        // The only user-info callback here with an effect; it sets the flag that checkUserToken
        // reads.
        this.success = success
    }

    override fun onLaunchComplete(forLaunch: Boolean) {

    }

    override fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {

    }

    override fun onThirdFineOrders(thirdFineOrders: ArrayList<ParkingFineDetailBean>) {

    }

    override fun onDataLoaded() {

    }

    override fun onDeviceInfosLoaded(deviceInfoBeans: ArrayList<DeviceInfoBean.ScooterBean>) {

    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling here stops a pending delayHand action from running after the view model is
        // cleared.
        job?.cancel()

        disposables.dispose()
    }

    private fun addDisposable(disposable: Disposable?) {
        if (disposable == null) return

        disposables.add(disposable)
    }

    /**
     * Example: calling delayHand(500) and then delayHand(1000) within half a second runs only the
     * second action, one second after its call.
     */
    fun delayHand(time: Long = 1000L, handSomething: () -> Unit) {
        job?.cancel()

        job = viewModelScope.launch {
            //延迟后在主线程执行
            delay(time)
            // The action always runs on the main thread, so it may call the setValue-based methods
            // such as showError.
            withContext(Dispatchers.Main) {
                handSomething()
            }
        }
    }
}
