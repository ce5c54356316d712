/*
 * Keeps app-wide upgrade and startup state in one object. It syncs the server time and derives a
 * running server clock from it. It fetches the version list, sorts it newest first, and records
 * the current entry and the first newer entry marked showUpdate; it tells registered listeners
 * when a forced or refreshed version is known. It loads the welcome page, showing the cached copy
 * at once while refreshing from the network, and preloads its image or downloads its video.
 * Callbacks write results into the shared fields and AppPreferences, so version checks only see a
 * newer version after fetchAppVersions has succeeded.
 */
package com.garvorix.manager

import com.blankj.utilcode.util.CollectionUtils
import com.garvorix.bean.AppVersionBean
import com.garvorix.bean.SaveOpenBean
import com.garvorix.bean.ServiceTimeBean
import com.garvorix.bean.WelcomePageBean
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.FileDownloader
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import com.garvorix.http.ApiObserver
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App 在线升级管理单例
 * 负责：版本检测、版本比较、引导页视频缓存
 */
object UpgradeManager {
    val TAG = "UpgradeManager"

    /**
     * Assigned only while still null, so once a newer version is recorded, later fetches do not
     * replace it; addUpdateListener, checkNewVersion and forceUpdateCheck all read it.
     */
    private var newVersionInfo: AppVersionBean.VersionInfo? = null
    /**
     * Entry whose appVersion equals currentVersionName exactly, or null if the server list has
     * none; shouldShowNote depends on it.
     */
    var currentVersionInfo: AppVersionBean.VersionInfo? = null
    /**
     * A value of 0 means not yet synced, and getCurrentServerTime then returns 0.
     */
    var serverTimestamp: Long = 0L // 服务器时间戳
    var syncTime: Long = 0L // 同步时的本地时间
    /**
     * Copy-on-write lets listeners be added or removed while checkNewVersion or forceUpdateCheck
     * is iterating over them.
     */
    private var listeners = CopyOnWriteArrayList<UpdateListener>()

    val currentVersionName by lazy {
        // 去掉版本名后的beta
        "4.4.2".replace("_beta", "")
    }

    val versionList = ArrayList<AppVersionBean.VersionInfo>()

    /**
     * Arguments are swapped, so sorting gives descending versions with the newest first.
     */
    private object VersionComparator : Comparator<AppVersionBean.VersionInfo> {
        override fun compare(
            o1: AppVersionBean.VersionInfo,
            o2: AppVersionBean.VersionInfo
        ) = compareVersionNames(o2.appVersion, o1.appVersion)
    }

    /**
     * Compares dotted names part by part as integers, and a missing or non-numeric part counts as
     * 0. For example, "4.10" against "4.9.1" gives positive because 10 > 9, while "4.4" against
     * "4.4.0" gives 0. The sign follows Int.compareTo: negative when a is older.
     */
    internal fun compareVersionNames(a: String, b: String): Int {
        val p1 = a.split(".")
        val p2 = b.split(".")
        for (i in 0 until maxOf(p1.size, p2.size)) {
            val n1 = p1.getOrNull(i)?.toIntOrNull() ?: 0
            val n2 = p2.getOrNull(i)?.toIntOrNull() ?: 0
            if (n1 != n2) return n1.compareTo(n2)
        }
        return 0
    }

    /** 版本更新监听接口 */
    interface UpdateListener {
        fun onVersionFound(appBean: AppVersionBean.VersionInfo)
    }

    /** 获取当前服务器时间 */
    fun getCurrentServerTime(): Long {
        return if (serverTimestamp != 0L) {
            // Adds the local time elapsed since sync. Example: server 1,000,000 synced at local
            // 500; at local 2,500 this returns 1,002,000.
            serverTimestamp + System.currentTimeMillis() - syncTime
        } else 0L
    }

    /** 同步服务器时间戳 */
    fun syncServiceTime(force: Boolean = false, onComplete: (Boolean) -> Unit = {  }) {
        // 已同步过时间则无需同步，除非强制
        if (serverTimestamp != 0L && !force) {
            // Already synced and not forced: the callback runs at once, on the caller's thread,
            // with no request.
            onComplete(true)
            return
        }
        ApiRepository.getServiceTime()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(TimeServiceCallback(onComplete))
    }

    private class TimeServiceCallback(
        private val onComplete: (Boolean) -> Unit
    ): ApiObserver<ServiceTimeBean>() {
        override fun onSuccess(data: ServiceTimeBean) {
            // 记录同步时的本地时间
            syncTime = System.currentTimeMillis()
            serverTimestamp = data.timestamp

            // City global settings are set only on a successful sync.
            CityInfoManager.initCityGlobalSet(data.globalSet)

            AppLogger.dTag(TAG, "getTimeService onSuccess")
            onComplete(true)
        }

        override fun onError(e: Throwable) {
            AppLogger.eTag(TAG, "getTimeService onError ${e.message}")
            onComplete(false)
        }
    }

    fun fetchAppVersions(): Single<AppVersionBean> {
        // Returns a Single, so the sorting and version selection below run only when a caller
        // subscribes.
        return ApiRepository.getAppVersion("2")
            .compose(RxSchedulers.applyChainSchedulers())
            .doOnSuccess { appBean ->
                AppLogger.dTag(TAG, "getAppVersion onSuccess")
                // A null or empty list leaves versionList, currentVersionInfo and newVersionInfo
                // as an earlier fetch left them.
                if (!appBean.app.isNullOrEmpty()) {
                    versionList.clear()
                    versionList.addAll(appBean.app!!)
                    if (versionList.size > 1) {
                        // Sorts newest first by comparing appVersion numerically part by part; the
                        // same order is used in the newer-version test below.
                        versionList.sortWith(VersionComparator)
                    }
                    currentVersionInfo = versionList.find { it.appVersion == currentVersionName }
                    versionList.firstOrNull()

                    AppLogger.dTag(TAG, "findCurrentVersion ${currentVersionInfo != null}")

                    // 检查最新版本
                    versionList.forEach {
                        // Needs a non-empty name, showUpdate, and a strictly newer number. Since
                        // the list is sorted newest first, the first match is the highest
                        // qualifying one: with current 4.4.2 and entries 4.5.0 and 4.4.3 both
                        // marked, 4.5.0 is kept.
                        if (it.appVersion.isNotEmpty() && it.showUpdate && compareVersionNames(it.appVersion, currentVersionName) > 0) {
                            AppLogger.dTag(TAG, "appVersion version:${it.appVersion}")
                            if (newVersionInfo == null) {
                                newVersionInfo = it
                            }
                        }
                    }

                    if (newVersionInfo != null) {
                        AppLogger.dTag(TAG, "getAppVersion -> found new version:${newVersionInfo!!.appVersion} type:${newVersionInfo!!.isForce}")
                    } else
                        AppLogger.dTag(TAG, "getAppVersion -> no new version")
                }
            }.doOnError { e ->
                AppLogger.eTag(TAG, "getAppVersion onError -> message:${e.message}")
            }
    }

    /** 添加版本更新监听器 */
    fun addUpdateListener(listener: UpdateListener) {
        listeners.add(listener)
        // A listener registered after a newer version is known is told immediately, so it does not
        // miss an earlier fetch.
        newVersionInfo?.let { listener.onVersionFound(it) }
    }

    /** 移除版本更新监听器 */
    fun removeUpdateListener(listener: UpdateListener) {
        listeners.remove(listener)
    }

    fun loadWelcomePage(
        onLoadComplete: (WelcomePageBean.Page) -> Unit = {}
    ) {
        val info = AppPreferences.welcomePageInfo
        val firstInfo = info?.pages?.firstOrNull()

        // With a cached page, the caller gets the last cached page at once and the refresh uses a
        // no-op callback, so onLoadComplete runs once. Without one, the caller waits for the
        // network and gets an empty Page on failure.
        if (firstInfo != null) {
            // 有缓存时先显示缓存内容，再刷新
            onLoadComplete(info.pages!!.last())
            fetchWelcomePage()
        } else {
            fetchWelcomePage(onLoadComplete)
        }
    }

    private fun fetchWelcomePage(
        onLoadComplete: (WelcomePageBean.Page) -> Unit = { }
    ) {
        ApiRepository.getWelcomePage()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(WelcomePageCallback(onLoadComplete))
    }

    private class WelcomePageCallback(
        private val onLoadComplete: (WelcomePageBean.Page) -> Unit
    ) : ApiObserver<WelcomePageBean>() {
        override fun onSuccess(data: WelcomePageBean) {
            // Each branch calls onLoadComplete once; an empty Page stands for no pages.
            if (CollectionUtils.isNotEmpty(data.pages)) {
                AppLogger.dTag(TAG, "getWelcomePage onSuccess")
                data.pages?.last()?.let {
                    // 缓存引导页数据
                    AppPreferences.welcomePageInfo = data
                    // A video name selects a video download of pageUrl; otherwise pageUrl is
                    // preloaded as a rounded image.
                    if (!it.videoName.isNullOrEmpty()) {
                        processWelcomePage(it)
                    } else {
                        AppLogger.dTag(TAG, "getWelcomePage preload picture")
                        ImageLoaderUtils.preloadRoundedImage(com.blankj.utilcode.util.Utils.getApp(), it.pageUrl)
                    }
                    onLoadComplete(it)
                } ?: run {
                    onLoadComplete(WelcomePageBean.Page())
                }
            } else {
                onLoadComplete(WelcomePageBean.Page())
            }
        }

        override fun onError(e: Throwable) {
            // Base error handling runs first, then the caller still receives an empty Page, so the
            // welcome flow continues.
            super.onError(e)
            onLoadComplete(WelcomePageBean.Page())
            AppLogger.dTag(TAG, "getWelcomePage onError -> message:${e.message}")
        }
    }

    /**
     * Fetches the versions before a login step: true lets it go on; a forced newer version is
     * handed to the listeners (the upgrade dialog) and gives false, as does a failed fetch.
     */
    fun checkNewVersion(onResult: (Boolean) -> Unit) {
        // Only forceUpdate blocks: a newer version with showUpdate but not forceUpdate gives true
        // and notifies no listener here. A failed fetch also gives false.
        RxSchedulers.subscribe(fetchAppVersions(), {
            val info = newVersionInfo
            if (info != null && info.forceUpdate) {
                for (listener in listeners) {
                    listener.onVersionFound(info)
                }
                onResult(false)
            } else {
                onResult(true)
            }
        }, { onResult(false) })
    }

    /** 强制同步时间并检查版本 */
    fun forceUpdateCheck() {
        // The version fetch and language refresh run only after a forced time sync succeeds.
        syncServiceTime(true) { success ->
            if (success) {
                // 刷新版本信息
                RxSchedulers.subscribeSingle(fetchAppVersions(), {
                    // Listeners are notified whenever a newer version is recorded, forced or not,
                    // including one recorded by an earlier fetch.
                    newVersionInfo?.let { info ->
                        for (listener in listeners) {
                            listener.onVersionFound(info)
                        }
                    }
                })

                // 切换语言
                LanguageManager.refreshLanguageIfNeeded()
            }
        }
    }

    /** 处理闪屏视频预加载 */
    private fun processWelcomePage(firstInfo: WelcomePageBean.Page) {
        firstInfo.videoName?.let { videoName ->
            val videoPath = getCachedVideoPath(videoName)
            // Downloads when the cached file is missing or empty, or when no downloaded video name
            // is stored.
            if (videoPath.isNullOrEmpty() || AppPreferences.downloadVideoName.isEmpty()) {
                FileDownloader.downloadFile(firstInfo.pageUrl, VideoDownloadCallback(videoName))
            } else {
                AppLogger.dTag(TAG, "getWelcomePage video exist")
            }
        }
    }

    private class VideoDownloadCallback(
        private val videoName: String
    ) : FileDownloader.DownloadListener {
        override fun onSuccess(file: File?) {
            AppLogger.dTag(TAG, "getWelcomePage download video success")
            // The name is stored only after success, so an interrupted download is retried on the
            // next welcome page load.
            AppPreferences.downloadVideoName = videoName
        }

        override fun onFailure(e: Exception?) {
            // Clearing the name and deleting the file make the next processWelcomePage call
            // download again.
            AppPreferences.downloadVideoName = ""
            deleteCachedFile(videoName)
            AppLogger.dTag(TAG, "getWelcomePage download video failed")
        }
    }

    /** 获取缓存的视频路径 */
    fun getCachedVideoPath(videoName: String): String? {
        val cachedFile = File(FileDownloader.downloadDir, videoName)
        // A zero-length file counts as missing, so a truncated download is fetched again.
        return if (cachedFile.exists() && cachedFile.length() > 0) {
            cachedFile.absolutePath
        } else {
            null
        }
    }

    /** 上报 App 打开记录 */
    fun reportAppOpen() {
        val qrCode = ScooterManager.currentQrCode
        if (qrCode.isEmpty()) return
        val prefs = AppPreferences
        val lastClickTime = prefs.saveOpenLogTime // 上一次请求时间
        val clickTime = System.currentTimeMillis()
        val openId = prefs.saveOpenId // 打开id
        // The window is 15 × 60 × 1000 = 900,000 ms. Opened 10 minutes after the last logged open,
        // the stored openId is resent; at 15 minutes or later, a new open record is requested.
        if ((clickTime - lastClickTime) >= 15 * 60 * 1000) { // 距离上次流程是否超过15分钟的重新请求
            ApiRepository.saveOpen(qrCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(OpenLogCallback(clickTime))
        } else {
            // Inside the window without a stored openId, nothing is reported.
            if (openId.isNullOrEmpty()) return
            ApiRepository.saveOpen(qrCode, openId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(OpenShareRepeatHolder(openId))
        }
    }

    private class OpenLogCallback(
        private val openTime: Long
    ): ApiObserver<SaveOpenBean>() {
        override fun onSuccess(t: SaveOpenBean) {
            AppPreferences.saveOpenId = t.pd?.openId ?: ""
            // The time is saved only on success, so a failed request is retried on the next open.
            AppPreferences.saveOpenLogTime = openTime // 更新打开时间
            AppLogger.dTag(TAG, "saveAppOpenLog onSuccess")
        }

        override fun onError(e: Throwable) {
            AppLogger.wTag(TAG, "saveAppOpenLog onError message->${e.message}")
        }
    }

    private class OpenShareRepeatHolder(
        private val lastOpenId: String
    ): ApiObserver<SaveOpenBean>() {
        override fun onSuccess(t: SaveOpenBean) {
            // Clearing the openId after a repeat report means further opens inside the same window
            // send nothing until it expires.
            AppPreferences.saveOpenId = ""
            AppLogger.dTag(TAG, "saveAppOpenLog onSuccess, within 15 minutes lastOpenId:${lastOpenId}")
        }

        override fun onError(e: Throwable) {
            AppLogger.wTag(TAG, "saveAppOpenLog onError, within 15 minutes message->${e.message}")
        }
    }

    // 是否应该显示当前版本的更新说明
    fun shouldShowNote(): Boolean {
        currentVersionInfo?.let { versionInfo ->
            val versions = AppPreferences.releaseNoteVersions
            // True only when the current entry sets showNoteAfter and its version is not among the
            // stored release-note versions; false when the current version was not found.
            return versionInfo.showNoteAfter && !versions.contains(versionInfo.appVersion)
        }
        return false
    }

    /** 删除缓存文件 */
    fun deleteCachedFile(fileName: String) {
        val file = File(FileDownloader.downloadDir, fileName)
        // Only a regular file is deleted, and the result of delete is ignored.
        if (file.exists() && file.isFile) {
            file.delete()
        }
    }
}
