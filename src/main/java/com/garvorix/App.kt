/*
 * Sets up the app's process when it starts. onCreate stores the context in every process, but runs
 * the long chain of logging, reporting, maps, network, login and Rx setup only when the current
 * process name equals the package name. That name is found once and cached, trying the API 28
 * call, then /proc/<pid>/cmdline, then the ActivityManager process list. App installs itself as
 * the default uncaught-exception handler, and the RxJava error hook feeds into the same path. A
 * process lifecycle observer keeps the companion's inBackground and lastForegroundTime up to date,
 * and quitApp shuts down managers before killing the process.
 */
package com.garvorix

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.ft.sdk.FTAutoTrack
import com.hwangjr.rxbus.RxBus
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.garvorix.analytics.BugleReport
import com.garvorix.analytics.GuanceReporter
import com.garvorix.logger.AppLogger
import com.garvorix.language.LanguageManager
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.AutoDialogManager
import com.garvorix.manager.LocationManager2
import com.garvorix.manager.LoginManager
import com.garvorix.manager.TaskManager
import com.garvorix.manager.UpgradeManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.mqtt.MqttConnectManager
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.IntentUtils
import com.garvorix.weight.refresh.ClassicsFooter
import com.garvorix.weight.refresh.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cleanup.CleanupManager
import app.country.CountryRepository
import app.api.HttpManager
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Locale

class App : Application(), Thread.UncaughtExceptionHandler, OnMapsSdkInitializedCallback {
    private val logTag = "Application"

    /**
     * Cache for getCurrentProcessName. Once it holds a non-empty name, later calls return it
     * without any lookup.
     */
    private var processName: String? = null

    /**
     * The default handler that was in place just before App registered itself. uncaughtException
     * forwards to it; when it is null, the exception is only logged.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null


    override fun onCreate() {
        // Runs before super.onCreate and outside the process check, so it runs in every process of
        // the app.
        FTAutoTrack.startApp(this)
        super.onCreate()
        appContext = this

        // getDimension returns pixels as a Float, and toInt truncates it, so 24.75 becomes 24.
        topStatusHeight = resources.getDimension(com.garvorix.R.dimen.topStatusHeight).toInt()

        val currentProcessName = getCurrentProcessName(this)
        // Only the main process has a name equal to the package name. A secondary process such as
        // "<package>:push" fails this test and skips all of the setup below.
        if (!TextUtils.isEmpty(packageName) && TextUtils.equals(packageName, currentProcessName)) {
            appStartTime = System.currentTimeMillis()

            Utils.init(this)
            //初始化日志工具类
            AppLogger.init(this)
            //预加载语言数据
            LanguageManager.preloadLanguage()
            //检查是否已经失效的登录信息，那么自动清空
            AppPreferences.clearInvalidLogin()
            //初始化异常上报
            BugleReport.init(this)
            //初始化观测云
            GuanceReporter.initSdk()
            //初始化地图渲染器
            MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, this)
            //初始化EncryptUtils
            EncryptUtils.init()

            // This replaces whatever default handler was installed before, including any set by
            // the init calls above. The handler logs and then passes the exception on to the
            // previous handler.
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
            //初始化网络框架
            HttpManager.init(this)
            //检查强制更新信息
            UpgradeManager.forceUpdateCheck()
            //设置全局的RxJava错误捕获
            setupRxErrorHandler()
            //预加载国家数据
            CountryRepository.preload()
            //检查用户是否已经处于登录状态
            LoginManager.initLoginInfo()
            //在后台线程执行初始化
            scheduleUtilsInit()
            //注册应用前后台生命周期回调
            registerLifecycleCallbacks()
        }
    }

    /**
     * Checks the sources in order: the cached value, then Application.getProcessName on API 28 and
     * later, then /proc, then ActivityManager. Each found value is stored in processName, so a
     * failed step can leave it null or empty for the next step.
     */
    private fun getCurrentProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        // From API 28 the platform names the process itself; /proc can name the host process
        // instead (a JVM running the app under a test host).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName()
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
        }

        //1)通过/proc虚拟文件系统获取进程名
        processName = readProcessName(Process.myPid())
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        try {
            val pid = Process.myPid()
            processName = readProcessName(pid)
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
            // Reached only when /proc gave nothing. It scans the running processes for this pid.
            // If none matches, processName keeps whatever the read before it produced.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //2)通过ActivityManager获取进程名
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                    break
                }
            }
        } catch (e: Exception) {
            // Any exception during the fallback is logged and swallowed, and the method returns
            // whatever processName holds at that point.
            AppLogger.error(logTag, "getCurProcessName exception -> message:" + e.message)
        }

        return processName
    }

    /**
     * Returns null if the file can't be opened or read. Otherwise it returns the first line, which
     * may be empty. The reader is closed in finally on both paths.
     */
    private fun readProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            return if (!TextUtils.isEmpty(processName)) {
                // cmdline ends with NUL bytes and has no newline, so readLine returns them as
                // well. The predicate it <= ' ' strips NUL and other control characters along with
                // spaces from both ends.
                processName = processName.trim { it <= ' ' }
                processName
            } else {
                processName
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Callback for the MapsInitializer.initialize call in onCreate, which passes this App. It only
     * logs which renderer was granted.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST ->
                AppLogger.debug(logTag, "GoogleMap The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY ->
                AppLogger.debug(logTag, "GoogleMap The legacy version of the renderer is used.")
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        AppLogger.errorWithThrowable(logTag, e, "uncaughtException")
        previousHandler?.uncaughtException(t, e)
    }

    private fun initUtils() {
        // Clears the app's external pictures directory each time the main process starts.
        FileUtils.deleteAllInDir(PathUtils.getExternalAppPicturesPath())
    }


    /**
     * Runs the directory deletion on RxJava's io scheduler, so file I/O stays off the main thread
     * during onCreate.
     */
    private fun scheduleUtilsInit() {
        Schedulers.io().scheduleDirect(
            Runnable {
                initUtils()
            }
        )
    }



    private fun setupRxErrorHandler() {
        val onErrorHandler = Consumer<Throwable> {
            // An UndeliverableException comes from an error raised after its stream already ended.
            // It is only logged, so it does not crash the app.
            if (it is UndeliverableException) {
                AppLogger.error(logTag, "RxJava UndeliverableException:${it.cause}")
            } else {
                AppLogger.error(logTag, "RxJava Attention！Potential bugs found:$it")
                val currentThread = Thread.currentThread()
                // A thread with no handler of its own returns its ThreadGroup here. The group
                // forwards to the default handler, which is App.uncaughtException, so the error is
                // logged and passed on as an uncaught crash.
                val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                uncaughtExceptionHandler?.uncaughtException(currentThread, it)
            }
        }

        RxJavaPlugins.setErrorHandler(onErrorHandler)
    }


    private fun registerLifecycleCallbacks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            // Set on the first ON_STOP and never cleared. The cold-start ON_START therefore skips
            // the reconnect block, while every ON_START after any backgrounding runs it.
            private var inBackgroundTemp = false
            private var inBackgroundTime = 0L

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            private fun onAppCreate() {
                AppLogger.debug(logTag, "onAppCreate")
                inBackground = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onAppForeground() {
                AppLogger.debug(logTag, "onAppForeground")
                inBackground = false
                lastForegroundTime = System.currentTimeMillis()
                if (inBackgroundTemp) {
                    //reset location
                    val forceUpdate =
                        (lastForegroundTime - inBackgroundTime).div(1000) >= 150
                    LocationManager2.resetLocation(forceUpdate)
                    // In this RxBus the first argument is the tag. Subscribers for that tag
                    // receive the observer object as the event.
                    RxBus.get().post("ACTION_APP_FOREGROUND_FROM_BACKGROUND", this)
                    //connect mqtt
                    MqttConnectManager.connect(this@App)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            private fun onAppResume() {
                AppLogger.debug(logTag, "onAppResume")
                inBackground = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            private fun onAppBackground() {
                AppLogger.debug(logTag, "onAppBackground(networkMeteredDisabled:${IntentUtils.isNetworkMeteredDisabled()})")
                inBackground = true
                inBackgroundTemp = true
                inBackgroundTime = System.currentTimeMillis()
                // Whatever TaskManager returns for ScanQrCodeActivity is finished on
                // backgrounding, so that screen is not shown again on return.
                val activity = TaskManager.findActivity(ScanQrCodeActivity::class.java)
                activity?.finish()
            }
        })
        registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                AppLogger.debug(logTag, "onConfigurationChanged")
            }

            override fun onLowMemory() {
                AppLogger.debug(logTag, "onLowMemory")
            }
        })

    }

    companion object {
        /**
         * Set at the start of App.onCreate in every process. Reading it earlier, directly or
         * through getContext, throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        /**
         * The cleanup calls come first because killProcess ends the process immediately and
         * nothing after it runs.
         */
        fun quitApp() {
            AppLogger.debug("Application", "quit")
            CleanupManager.release()
            AutoDialogManager.clear()
            LocationManager2.stop()
            MqttConnectManager.disconnect()
            Process.killProcess(Process.myPid())
        }

        var topStatusHeight: Int = 0
        var appStartTime: Long = 0
        var lastForegroundTime: Long = 0
        /**
         * Written by the lifecycle observer: false on ON_CREATE, ON_START and ON_RESUME, true on
         * ON_STOP. isAutoRefreshDisabled reads it.
         */
        var inBackground: Boolean = false

        /**
         * A companion init block becomes App's static initializer. It runs once when the class is
         * loaded, before onCreate, so every SmartRefreshLayout created later uses these header and
         * footer factories.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                createRefreshHeader(context, layout)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                createRefreshFooter(context, layout)
            }
        }

        const val TOKEN_INVALID_ACTION = "com.garvorix.tokenInValid"
        const val BIND_CARD_URI = "rydebindcard://com.garvorix"
        const val BIND_CARD_LOGIN_GOOGLE_URI = "rydebindcard://com.garvorix.login.google"
        const val BIND_CARD_GOOGLE_URI = "rydebindcard://com.garvorix.google"
        fun getBindCardUri() =
            if (UserInfoManager.getListenersReady()) BIND_CARD_GOOGLE_URI else BIND_CARD_LOGIN_GOOGLE_URI

        val norwayLocale = Locale("nb", "NO")
        val swedenLocale = Locale("sv", "SE")
        val finlandLocale = Locale("fi", "FI")
        val englishLocale = Locale.ENGLISH
        val chineseLocale = Locale.CHINESE

        /**
         * Always false. Every debug switch below follows it, so isMockLocation is false whatever
         * testLatLng holds.
         */
        val isDebugBuild: Boolean
            get() = false

        fun getIsDebugMode() = isDebugBuild
        val isDebugMode: Boolean get() = getIsDebugMode()

        /** The debug/test switch: the server choice, request logs and tester tools follow it. */
        @get:JvmName("deviceInfo") val deviceInfo: Boolean get() = isDebugMode
        fun getDeviceInfo() = deviceInfo
        fun isTestInfo() = isDebugMode
        fun isTest() = isDebugMode
        fun isEnvSwitchEnabled() = isDebugMode
        /** In debug mode a saved test location stands in for the real one. */
        fun isMockLocation() = isDebugMode && AppPreferences.testLatLng.isNotBlank()

        fun getContext(): Context = appContext
        fun getAppVersion(): String = BuildConfig.VERSION_NAME

        /** No automatic refresh while the app is in the background. */
        fun isAutoRefreshDisabled() = inBackground

        /** Every task is closed first; the app quits so it starts again with the new locale. */
        fun onLocaleChanged() = quitApp()


        const val RETRY_COUNT = 2
        const val TIMEOUT_SECONDS = 5L
        private val deviceName =
            "${Build.MANUFACTURER.let { "Android/$it" }}${Build.MODEL.let { "/$it" }}${Build.BRAND.let { "/$it" }}"
        @get:JvmName("userAgent") val userAgent =
            "$deviceName(${Build.VERSION.RELEASE},${Build.VERSION.SDK_INT})/App:4.4.2"
        fun getUserAgent() = userAgent

        private fun createRefreshHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            // The first id is the layout's primary (background) colour and the second its accent,
            // applied to each layout that gets this header.
            layout.setPrimaryColorsId(R.color.white, R.color.black)
            return MaterialHeader(context)
        }

        private fun createRefreshFooter(
            context: Context,
            layout: RefreshLayout
        ): RefreshFooter {
            return ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
