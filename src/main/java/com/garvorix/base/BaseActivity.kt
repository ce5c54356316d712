/*
 * Abstract base screen that sets up an Activity's layout through DataBinding and creates its
 * ViewModel from the subclass's second generic argument. onCreate runs a fixed sequence: register
 * with TaskManager and RxBus, route back presses and new intents, set up the result launcher and
 * permission helper, then binding, initView and initData. Prompt messages from the ViewModel
 * become PromptManager dialogs, and delayed coroutine jobs are kept in a list that onDestroy
 * cancels. Permission, confirm, settings and sign-out dialogs are built on ConfirmDialog and
 * skipped once the Activity is finishing or destroyed.
 */
package com.garvorix.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.draveto.base.widgets.prompt.PromptManager
import com.garvorix.App
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.TaskManager
import com.garvorix.ui.splash.SplashActivity
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.PermissionHelper
import com.garvorix.weight.dialog.ConfirmDialog
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity 的抽象基类，统一处理 DataBinding、ViewModel、LifeCycle、Prompt、IntentHandler、Permission、Lifecycle。
 * 子类通过泛型指定 Binding 与 ViewModel 类型，并实现初始化入口。
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel>(private  val layoutId: Int) : RxAppCompatActivity(),
    Consumer<Intent> {

    /**
     * 上下文对象，供子类直接访问。
     */
    protected lateinit var context: Context
    /**
     * 当前 Activity 实例，供子类使用。
     */
    protected lateinit var selfActivity: AppCompatActivity
    /**
     * Activity Result API 用于注册并接收其他页面返回结果。
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * 自定义 resultCallback，供启动 Activity 时回调。
     */
    private var resultCallback: ActivityResultCallback<ActivityResult>? = null

    /**
     * 绑定到当前 Activity UI 的 DataBinding 实例。
     */
    lateinit var dataBinding: V

    // Some screens reach the binding under this name.
    val binding: V
        get() = dataBinding
    /**
     * 绑定到当前 UI 的 ViewModel 引用，供子类使用。
     */
    lateinit var viewModel: VM
    /**
     * Prompt 对话框控制，负责展示 Loading/成功/错误等状态。
     */
    lateinit var promptDialog: PromptManager

    /**
     * 权限助手，负责申请与弹窗提示。
     */
    private lateinit var permissionTool: PermissionHelper

    /**
     * 收集协程 Job，页面销毁时统一取消。
     */
    private val jobs = ArrayList<Job>()

    /**
     * 实现 Consumer 接口，接收通过 addOnNewIntentListener 分发的新 Intent。
     */
    override fun accept(value: Intent) {
        // Reached through addOnNewIntentListener(this) in onCreate, so each intent passed to
        // onNewIntent flows accept → acceptNewIntent → handleNewIntent.
        acceptNewIntent(value)

    }
    /**
    * 处理新的 Intent，子类可覆写。
    */
    open fun handleNewIntent(intent: Intent) {

    }

    /**
     * By default only forwards to handleNewIntent, so a subclass may override either hook.
     */
    open fun acceptNewIntent(intent: Intent) = handleNewIntent(intent)

    /**
     * 将协程 Job 添加到内部列表中，便于集中取消。
     */
    protected fun addJob(job: Job) {
        jobs.add(job)
    }

    /**
     * 封装延迟执行逻辑，延迟后在主线程执行，保持生命周期感知状态。
     */
    protected fun delayHand(time: Long = 1000, handSomething:()->Unit) {
        // lifecycleScope ties the job to this Activity, and it is also stored in jobs so onDestroy
        // cancels it explicitly.
        val job = lifecycleScope.launch {
            delay(time)
            // Switches to the main dispatcher so the block may touch views after the delay, for
            // example after the default 1000 ms.
            withContext(Dispatchers.Main) {
                handSomething()
            }
        }
        jobs.add(job)
    }

    /**
     * 检查权限是否同时存在。
     */
    protected fun checkPermissions(permission: Array<String>): Boolean {
        // permissionTool is created in registerResultLauncher, so this must not be called before
        // onCreate has run.
        return permissionTool.hasPermissions(permission)
    }

    /**
     * 启动新的 Intent，供子类直接调用。
     */
    fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * 快捷方式：根据 Activity Class 直接启动。
     */
    fun startActivityByClass(cls: Class<*>) {
        // Uses the context field, which is only set in onCreate.
        startActivity(Intent(context, cls))
    }

    /**
     * 启动带回调的 Intent，并记录自定义 resultCallback。
     */
    fun startActivityForResult(
        intent: Intent,
        resultCallback: ActivityResultCallback<ActivityResult>
    ) {

        // The launcher was registered in onCreate, and the result arrives later through
        // onActivityResultReceived.
        resultLauncher.launch(intent)
        // Only one callback is kept, so a second launch before the first result returns replaces
        // the first callback.
        this.resultCallback = resultCallback
    }

    /**
     * 打开外部网页，如果 URL 非法则忽略。
     */
    fun openUrl(url: String?) {
        // Null or empty input returns at once, and a non-network URL is ignored without feedback.
        if (url.isNullOrEmpty()) return
        if (URLUtil.isNetworkUrl(url)) {
            IntentUtils.openUrl(this,url)
        }
    }

    /**
     * 返回键的默认处理：结束当前 Activity，子类可覆写。
     */
    open fun finishActivity() {
        finish()
    }

    override fun getResources(): Resources {
        // Copies the configuration and sets fontScale to 1.0 on every call, so a system font scale
        // of 1.3 still renders sp text at 1.0.
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        configuration.fontScale = 1.0f // 强制字体比例为1.0
        resources.updateConfiguration(configuration, resources.displayMetrics) // 更新资源配置
        return resources
    }

    /**
     * 带拒绝提示的权限申请流程，统一处理拒绝后的弹窗。
     */
    fun requestPermissions(permission: Array<String>, onGranted: () -> Unit) {
        // The permission array must be non-empty, because first() is called on it and throws on an
        // empty array.
        permissionTool.requestPermissionsWithExplain(permission, onGranted, {
            // The explanation text comes from the first permission only, even when several are
            // requested.
            val texts = PermissionHelper.getExplanation(permission.first())
        showDialog(
            message = texts,
            cancelText = LanguageManager.getString("popup_cancel_button")
        ) {
            // On confirm, permissions are requested again, and a further refusal leads to the
            // open-settings dialog.
            permissionTool.requestPermissions(
                permission,
                onGranted,
                { showOpenSettingPermissionsDialog(permission) })
        }
        }, {
            // This fourth callback skips the explanation and goes straight to the settings prompt.
            showOpenSettingPermissionsDialog(permission)
        })
    }
    /**
     * 带返回值的权限申请（允许/拒绝/永久拒绝）。
     */
    fun requestPermissionsWithResult(permission: Array<String>, onResult: (Boolean?) -> Unit) {
        // Maps the helper's callbacks to true for granted, null for the branch that shows an
        // explanation in requestPermissions, and false for the branch that leads to the settings
        // dialog.
        permissionTool.requestPermissionsWithExplain(permission, {
            onResult(true)
        }, {
            onResult(null)
        }, {
            onResult(false)
        })
    }


    /**
     * 统一的 Activity 初始化流程：绑定、ViewModel、权限、沉浸式等。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first so the ComponentActivity registries used below are ready.
        super.onCreate(savedInstanceState)
        selfActivity = this
        context = this
        // Balanced by removeActivity in onDestroy; TaskManager.finishAllTasks in showSignOutDialog
        // relies on this list.
        TaskManager.addActivity(this)
        addOnNewIntentListener(this)


        // Every back press goes to finishActivity, which subclasses may override to stop or change
        // the default finish.
        onBackPressedDispatcher.addCallback {
            finishActivity()
        }
        // Registration lets RxBus deliver events to subscriber methods of subclasses; it is undone
        // in onDestroy.
        RxBus.get().register(this)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Must run in onCreate because registerForActivityResult has to be called before the
        // Activity reaches STARTED.
        registerResultLauncher()

        // Binding and ViewModel are created before initView and initData, so both hooks can use
        // dataBinding and viewModel.
        initBinding()
        initView()
        initData(savedInstanceState)

    }

    /**
     * 取消移除监听并解除 RxBus 绑定，释放资源。
     */
    override fun onDestroy() {
        // Removes the intent listener, cancels the stored jobs and unregisters from TaskManager
        // and RxBus, undoing what onCreate added.
        super.onDestroy()
        // 移除监听器
        removeOnNewIntentListener(this)
        jobs.forEach {
            it.cancel()
        }
        TaskManager.removeActivity(this)
        RxBus.get().unregister(this)
    }


    /**
     * 通用确认弹窗，支持标题、内容与回调。
     */
    protected fun showDialog(
        title: String = "",
        message: String = "",
        cancelText: String = "",
        confirmText: String = LanguageManager.getString("popup_confirm_button"),

        onConfirm: () -> Unit = {}
    ) {
        // Showing a dialog on a finishing or destroyed Activity would fail its window, so the call
        // is dropped in those states.
        if (!this.isFinishing && !this.isDestroyed) {
            ConfirmDialog(this, title, message, cancelText, confirmText, false, onConfirm).show()
        }
    }

    /**
     * 提示用户前往系统设置开启权限。
     */
    protected fun showOpenSettingPermissionsDialog(permission: Array<String>,showExplain: Boolean = true) {

        // The name covers the whole array, while the explanation uses only the first permission.
        val name = PermissionHelper.getExplanationMessage(permission)
        val Explanation = PermissionHelper.getExplanation(permission.first())
        // With showExplain false, the message holds only the open-settings text.
        val showMessage = if (showExplain) Explanation+"\n" else ""
        showDialog(
            title = LanguageManager.formatLanguage("android_permissions_open_setting_title", name),
            message = showMessage +
                    LanguageManager.formatLanguage("android_permissions_open_setting_content", name),
            cancelText = LanguageManager.getString("android_permissions_not_now"),
            confirmText = LanguageManager.getString("android_permissions_open_setting")
        ) {
            // 跳转到当前应用的详情页
            IntentUtils.openAppSettings(this)
        }

    }

    /**
     * 弹出用户被登出的提示，确认后返回启动页。
     */
    protected fun showSignOutDialog() {
        // Same state guard as showDialog, since this builds ConfirmDialog directly.
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        val dialog = ConfirmDialog(this, "",
            LanguageManager.getString("message_error_user_signOut"), "",
            LanguageManager.getString("popup_confirm_button")
            , onConfirm = {
                LoginManager.clearLoginInfo(true)
                TaskManager.finishAllTasks()
                // 跳转到启动页面
                val intent = Intent(context, SplashActivity::class.java)
                startActivity(intent)
                finish()
                App.userAgent

            }
        )
        // With cancel and outside touch disabled, confirm is the only way out: it clears login
        // info, finishes every tracked Activity and restarts at SplashActivity.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 抽象钩子：视图初始化动作。
     */
    abstract fun initView()

    /**
     * 抽象钩子：数据初始化、ViewModel 加载。
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 注册 ActivityResult 回调，并初始化权限助手。
     */
    private fun registerResultLauncher() {
        // The callback reads resultCallback at delivery time, so it uses whichever callback
        // startActivityForResult stored last.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onActivityResultReceived(result)
            }
        // Created here so that it also exists before initBinding and the subclass hooks run.
        permissionTool = PermissionHelper(this)
    }

    /**
     * Holds only fine location; the trailing comma adds no element.
     */
    protected val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,

    )
    protected val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * 城市配置中的 Symbol，首次访问时获取。
     */
    protected val symbol: CityConfigBean.Symbol by lazy { CityInfoManager.symbol }

    /**
     * When no callback was stored, the result is dropped.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        resultCallback?.onActivityResult(result)
    }

    /**
     * 通过反射获取 ViewModel 类型，并完成 DataBinding 初始化。
     */
    private fun initBinding() {
        // Inflates layoutId and sets it as the content view in one step.
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        // Needed so LiveData bound in the layout updates with this Activity's lifecycle.
        dataBinding.setLifecycleOwner(this)

        // Only a direct subclass such as Foo : BaseActivity<FooBinding, FooViewModel> yields a
        // ParameterizedType; index 1 is then the ViewModel class.
        val superClass = javaClass.genericSuperclass
        val modelClass: Class<VM> = if (superClass is ParameterizedType) {
            superClass.actualTypeArguments[1] as Class<VM>
        } else {
            // Any other superclass shape falls back to creating a plain BaseViewModel.
            BaseViewModel::class.java  as Class<VM>
        }
        // A factory of this activity's application: getInstance keeps the first Application of the
        // process, which under Robolectric is an earlier test's (a new one is made per test).
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(modelClass)
        // 将 ViewModel 绑定到布局变量（变量 id 为 2）
        dataBinding.setVariable(2,viewModel)
        // The ViewModel is registered as a LifecycleObserver of this Activity, so it receives its
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        promptDialog = PromptManager(this)
        // Both observers use this Activity as owner, so they stop when it is destroyed.
        viewModel.observePrompt(this) { promptState ->
            handlePrompt(promptState)
        }
        viewModel.observeLoading(this) { isLoading ->
            handleLoadingEvent(isLoading)
        }
    }

    private fun handlePrompt(promptState: PromptMessage) {
        // Maps each PromptType to a PromptManager call; LoadingComplete dismisses whatever prompt
        // is showing, and any other type does nothing.
        when (promptState.type) {
            PromptType.Loading -> {
                promptDialog.showLoading(promptState.message)
            }
            PromptType.LoadingComplete-> {
                promptDialog.dismissPrompt()
            }
            PromptType.OnSuccess-> {
                promptDialog.showSuccess(promptState.message)
            }
            PromptType.OnError->{
                promptDialog.showError(promptState.message)
            }
            PromptType.OnErrorLong->{
                promptDialog.showErrorLong(promptState.message)
            }

            else -> {
            }
        }
    }

    private fun handleLoadingEvent(isLoading: Boolean) {
            viewModel.notifyLoadingComplete()
            showSignOutDialog()
    }
}
