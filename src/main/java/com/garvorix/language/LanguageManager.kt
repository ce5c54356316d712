/*
 * Holds the app's translated texts as a key-to-text map, filled from a JSON file in the app's
 * external "Language" folder. When that file is missing or empty, the bundled asset of the same
 * name is used instead. Lookups go through lookupCachedString, which loads the map on first use.
 * On a miss it may ask the server for its current language version and download a newer key set,
 * which replaces the map, is saved to the file and is announced on RxBus. The map, version, check
 * time, missing keys and in-progress flag are shared state in this object, and the many getters
 * are thin wrappers over formatLanguage.
 */
package com.garvorix.language

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.CollectionUtils
import com.hwangjr.rxbus.RxBus
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.LanguageKeyBean
import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.LanguageUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.schedulers.Schedulers
import com.garvorix.http.ApiObserver
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object LanguageManager {



    private const val TAG = "LanguageManager"
    private const val FILE_NAME = "all_language.txt"

    /**
     * Resolved once on first use; the same path is read by readLanguageKeyBean and overwritten
     * after a download.
     */
    private val languageFilePath: String by lazy {
        StringBuilder()
            .append(Utils.getApp().getExternalFilesDir("Language")?.absolutePath)
            .append(File.separator)
            .append(FILE_NAME)
            .toString()
    }

    /**
     * Version of the key set now in the map; compared with CityInfoManager.keyLanguageVersion to
     * decide whether a download starts.
     */
    private var languageVersion: Long = 0L

    /**
     * Values are already chosen for the app language in effect when loadLanguageMap last ran.
     */
    private val languageMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /**
     * Time in ms when the last server check was sent; starting at 0 lets the first miss check at
     * once.
     */
    private var lastCheckTime: Long = 0
    /**
     * Trimmed keys still absent after the server reported no newer version; they are not checked
     * again while this object lives.
     */
    private val missingKeys =   CopyOnWriteArrayList<String>()
    /**
     * Set while a server check or download runs; cleared in the error path below or by
     * refreshLanguageIfNeeded.
     */
    private var isChecking: Boolean = false

    /**
     * 预加载语言文本
     */
    fun preloadLanguage() {
        // Fills the map on an IO thread, so a later lookup finds it non-empty and skips the lazy
        // load.
        Schedulers.io().scheduleDirect {
            val languageKeys = readLanguageKeyBean()
            loadLanguageMap(languageKeys, "disk")
        }
    }


    /**
     * 检查是否有最新的语言文本
     */
    private fun checkNewestLanguage(key: String) {
        // Three guards run in order: a key already known missing, a check already running, and the
        // 10-minute window (600000 ms). For example, a miss 5 minutes after the last check returns
        // without a request.
        if (missingKeys.contains(key)) return
        if (isChecking) return  // 已有检查在进行，忽略
        val now = System.currentTimeMillis()
        if (now - lastCheckTime <= 10 * 60 * 1000) return // 限流：10 分钟内不重复拉取
        isChecking = true
        AppLogger.verbose(TAG, "checkNewestLanguage key:$key")
        // The window starts when the request is sent, so a failed request also blocks retries for
        // 10 minutes.
        lastCheckTime = System.currentTimeMillis()
        RxSchedulers.subscribe(
            ApiRepository.getServiceTime(),
            { response ->
                AppLogger.verbose(TAG, "getTimeService onSuccess")
                // A response without global settings gives 0, so no download starts while
                // languageVersion is 0 or more.
                CityInfoManager.keyLanguageVersion = response.globalSet?.keyLanguageVersion ?: 0L
                val result = LanguageManager.refreshLanguageIfNeeded()

                // Only when no newer version exists is the key marked missing; after a download
                // starts, the key can be checked again once the window passes.
                if (!result) {
                    // 版本已是最新，key 仍不存在则视为缺失
                    missingKeys.add(key)
                }
            },
            {
                AppLogger.error(TAG, "getTimeService onErroz")
                isChecking = false
            }
        )
    }
    /**
     * 读取语言文件对象
     */
    private fun readLanguageKeyBean(): LanguageKeyBean {
        // The file counts only if it exists, is a regular file and is not empty; otherwise the
        // bundled asset is read.
        val file = File(languageFilePath)
        val content = when {
            file.exists() && file.isFile && file.length() > 0 -> {
                AppLogger.debug(TAG, "getLanguageKeyBeanFormFile")
                FileIOUtils.readFile2String(languageFilePath)
            }
            else -> {
                AppLogger.debug(TAG, "getLanguageKeyBeanFormAsset")
                ResourceUtils.readAssets2String(FILE_NAME)
            }
        }

        // Bad JSON in the content falls back to parsing the asset, and a failure there gives an
        // empty bean; null or empty content also gives an empty bean.
        return if (!content.isNullOrEmpty()) {
            try {
                GsonUtils.fromJson(content, LanguageKeyBean::class.java)
            } catch (e: Exception) {
                try {
                    AppLogger.error(TAG, "getLanguageKeyBeanFormDisk exception message:${e.message}")
                    GsonUtils.fromJson(ResourceUtils.readAssets2String(FILE_NAME), LanguageKeyBean::class.java)
                } catch (e: Exception) {
                    AppLogger.error(TAG, "getLanguageKeyBeanFormAsset exception message:${e.message}")
                    LanguageKeyBean()
                }
            }
        } else LanguageKeyBean()
    }

    /**
     * 将文件对象加载到 Map 对象
     */
    private fun loadLanguageMap(langKeys: LanguageKeyBean, from: String) {
        // The language is read at load time and decides which column fills the map.
        val lang = LanguageUtils.getAppLanguage()

        // Clearing first means keys dropped from the new set, or whose lstatus is not 0, stop
        // resolving.
        languageMap.clear()
        languageVersion = langKeys.versionNum

        if (CollectionUtils.isNotEmpty(langKeys.keys)) {
            langKeys.keys!!.forEach { item ->
                if (item.lstatus == 0) {
                    val value = when (lang) {
                        App.norwayLocale.language -> item.norwegian.ifEmpty { item.english }
                        App.swedenLocale.language -> item.swedish.ifEmpty { item.english }
                        App.finlandLocale.language -> item.finnish.ifEmpty { item.english }
                        else -> item.english
                    }
                    languageMap[item.lkey] = value
                }
            }
        }
        AppLogger.debug(TAG, "loadLanguageMap success from:$from version:${langKeys.versionNum} total:${languageMap.size}")
    }

    /**
     * 根据 key 返回对应语言文本
     */
    fun formatLanguage(key: String?, params: String = ""): String {
        // A missing key yields the key itself and a null key an empty string. Every "%@" gets the
        // same params, e.g. "%@ and %@" with "x" gives "x and x".
        val value = lookupCachedString(key) ?: (key ?: "")
        return if (params.isNotEmpty() && value.contains("%@")) {
            value.replace("%@", params)
        } else value
    }

    /**
     * 根据 key 返回对应语言文本
     */
    fun formatLanguageArray(key: String?, params: Array<String> = arrayOf()): String {
        try {
            var result = lookupCachedString(key) ?: (key ?: "")
            if (result.contains("%@") && !ArrayUtils.isEmpty(params)) {
                // Placeholders are counted as pieces minus one; split keeps trailing empty pieces,
                // so a trailing "%@" counts too.
                val endNumber = result.split("%@").size - 1
                if (endNumber >= 1) {
                    // Extra params are dropped. E.g. "Hi %@, you have %@ items" with Ann, 3, x
                    // splits into "Hi ", ", you have ", " items"; endNumber is 2, args are Ann and
                    // 3, and the result is "Hi Ann, you have 3 items".
                    val changeArgs: Array<String> = if (params.size > endNumber) {
                        params.sliceArray(0 until endNumber)
                    } else {
                        params
                    }
                    var tempResult = ""
                    var index = 0
                    for (originText in result.split("%@")) {
                        // A piece past the last arg is appended bare, so the same text with only
                        // Ann gives "Hi Ann, you have  items".
                        tempResult += if (changeArgs.size >= index + 1) {
                            originText + changeArgs[index]
                        } else {
                            originText
                        }
                        index++
                    }
                    result = tempResult
                }
            }
            return result
        } catch (e: Exception) {
            AppLogger.debug(TAG, "getLangString($key) Error message->${e.message}")
            // On any error the raw key is returned, or an empty string for null.
            return key ?: ""
        }
    }

    // The text of a key under the names callers use; a key with no text gives the key itself.
    fun getString(key: String?): String = formatLanguage(key)
    fun getText(key: String?): String = formatLanguage(key)
    fun getLanguage(key: String?): String = formatLanguage(key)
    fun getLanguageText(key: String?): String = formatLanguage(key)
    fun getLangString(key: String?): String = formatLanguage(key)
    fun getLanguageOrDefault(key: String?): String = formatLanguage(key)
    fun getLocalizedString(key: String?): String = formatLanguage(key)
    fun getLocalizedText(key: String?): String = formatLanguage(key)
    fun translate(key: String?): String = formatLanguage(key)
    fun value(key: String?): String = formatLanguage(key)
    fun language(key: String?): String = formatLanguage(key)
    fun getCachedString(key: String?): String = formatLanguage(key)

    /** The text of a key with its "%@" replaced by the param. */
    fun formatString(key: String?, param: String): String = formatLanguage(key, param)

    /** The text of a key with its "%@" replaced by the one param. */
    fun formatLanguageArray(key: String?, param: String): String = formatLanguageArray(key, arrayOf(param))

    /**
     * 根据异常信息返回对应语言文本
     */
    fun getErrorMessage(throwable: Throwable): String {
        // An ApiNoneException's message is looked up as a key, so a missing key shows the message
        // itself; network errors and all other throwables use fixed Android string resources.
        return when(throwable) {
            is ApiNoneException -> formatLanguage(throwable.message)
            is ApiNetworkErrorException -> Utils.getApp().getString(R.string.please_check_your_network_connection)
            else -> Utils.getApp().getString(R.string.an_error_has_occurred_please_contact_our_support)
        }
    }

    /**
     * 根据 key 返回对应语言文本，没有返回默认值
     */
    fun getStringOrError(key: String?): String {
        // Unlike formatLanguage, a miss gives the generic error resource instead of the key; the
        // miss still runs the server check.
        return lookupCachedString(key) ?: Utils.getApp().getString(R.string.an_error_has_occurred_please_contact_our_support)
    }

    /**
     * 根据 key 返回对应语言文本，没有返回 null
     */
    fun getLanguageString(key: String?): String? {
        // Passes check=false, so a miss returns null without any server check.
        return lookupCachedString(key, false)
    }

    /**
     * Lookups are serialized on this object, including the lazy load and the guards in
     * checkNewestLanguage.
     */
    @Synchronized
    private fun lookupCachedString(
        key: String?,
        check: Boolean = true
    ): String? {
        // When AppPreferences.isTranslateShowType is true the key comes back unchanged, without
        // trimming or loading; a null key then yields null.
        if (AppPreferences.isTranslateShowType) return key
        if (key.isNullOrEmpty()) return null
        // 懒加载本地磁盘缓存
        if (languageMap.isEmpty()) {
            // If the stored set has no loadable keys, the map stays empty and the file is read
            // again on the next lookup.
            loadLanguageMap(readLanguageKeyBean(), "disk")
        }
         // Trimming happens after the empty check, so "  k  " finds "k" and a blank key is looked
         // up as an empty string.
         val key = key.trim()    // 去除 key 前后空格
        val value = languageMap[key]
        if (check && value == null) {
            checkNewestLanguage(key)
        }
        return value
    }

    /**
     * 检查更新多语言文本
     * @return 返回是否开始了更新操作
     */
    fun refreshLanguageIfNeeded(): Boolean {
        val netVersion = CityInfoManager.keyLanguageVersion
        // A download starts only when the server version is strictly greater; returning true
        // leaves isChecking set until the download succeeds or fails.
        if (languageVersion < netVersion) {
            ApiRepository.getLanguageKeys()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<LanguageKeyBean>() {
                    override fun onSuccess(t: LanguageKeyBean) {
                        AppLogger.debug(TAG, "loadAppLanguage from net success version:$netVersion")
                        // The set is stamped with the server version, so once saved and read back,
                        // the same comparison skips a download.
                        t.versionNum = netVersion
                        loadLanguageMap(t, "net")
                        // The map is replaced before the file is written on an IO thread, so
                        // lookups see new text first.
                        Schedulers.io().scheduleDirect { saveLanguageToFile(t) }
                        isChecking = false
                        // Posted under the tag ACTION_LANGUAGE_UPDATE, with this observer as the
                        // event, after the new map is in place.
                        RxBus.get().post("ACTION_LANGUAGE_UPDATE", this)
                    }

                    override fun onError(e: Throwable) {
                        isChecking = false
                        AppLogger.error(TAG, "loadAppLanguage from net error ${e.message}")
                    }

                    private fun saveLanguageToFile(languageKeys: LanguageKeyBean) {
                        try {
                            // A set with no keys is not written, so an empty download leaves the
                            // existing file as it was.
                            if (CollectionUtils.isNotEmpty(languageKeys.keys) && languageFilePath.isNotEmpty()) {
                                val languageFile = File(languageFilePath)
                                val content = GsonUtils.toJson(languageKeys)
                                FileIOUtils.writeFileFromString(languageFile, content)
                            }
                        } catch (e: Exception) {
                            AppLogger.error(TAG, "loadAppLanguage from net Exception -> message:${e.message}")
                        }
                    }
                })
            return true
        } else {
            // Cleared here because checkNewestLanguage's success path leaves the flag to this
            // method.
            isChecking = false
            AppLogger.verbose(TAG, "local app language is already the latest version:$languageVersion")
            return false
        }
    }
}
