/*
 * Builds one shared OkHttp client and the Retrofit services that run on it, so every call passes
 * through the same two interceptors in order: the first adds fixed headers, the second signs POST
 * bodies, checks connectivity, times the call and inspects the answer. For HTTP 200 the second
 * interceptor reads a copy of the body to find the business status. Failures are reported through
 * GuanceReporter and, while recording is on, stored per endpoint in errorMessages for
 * getErrorSummary. init must run before apiService, okHttpClient or any create*Service method is
 * used, because both properties are lateinit and are only assigned there.
 */
package app.api

import android.content.Context
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.ft.sdk.FTAutoTrack
import com.garvorix.App
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.NetworkEvents
import com.garvorix.bean.BaseBean
import com.garvorix.http.converter.GsonConverterFactory2
import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.UpgradeManager
import com.garvorix.manager.VippsManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.NetworkManager

import com.blankj.utilcode.util.GsonUtils

import java.io.File
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import okio.Buffer
import okio.GzipSource

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object HttpManager {

    /**
     * Tag passed to every AppLogger call in this object.
     */
    private val TAG = "HttpManager"

    private val BASE_URL_TEST_QW = "https://qw-test.example/"
    private val BASE_URL_TEST_AWS = "https://aws-test-app.example/"
    /**
     * Serves as the base URL for createSanityService and as the prefix the logging interceptor
     * checks to skip body parsing.
     */
    private val BASE_URL_SANITY = "https://your-project-id.api.sanity.io/"

    /** The system property that, when set, gives the app server's base URL. */
    const val API_URL_PROPERTY = "garvorix.api.url"

    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException, which is
     * why every create*Service method depends on init having run.
     */
    lateinit var okHttpClient: OkHttpClient
    lateinit var apiService: ApiService

    /**
     * Parameter names left out of the logged parameter map; timestamp and timeSign are the two
     * fields the logging interceptor itself adds to POST bodies.
     */
    private val IGNORED_PARAM_NAMES = arrayOf("empty", "timeSign", "timestamp")

    /**
     * 构建请求参数签名
     */
    private fun buildTimeSign(timestamp: String): String {
        // Every "[]" in this template is replaced by the timestamp, and the result goes through
        // encryptBy and then encryptMf, so the same timestamp always yields the same sign.
        val appTimeGoodDesc = EncryptUtils.appTimeGoodDesc
        val signStr = EncryptUtils.encryptBy(appTimeGoodDesc.replace("[]", timestamp))
        return EncryptUtils.encryptMf(signStr)
    }

    /**
     * 解析请求参数
     */
    private fun parseRequestParams(requestBody: RequestBody): HashMap<String, String> {
        // Filled for logging only; any exception while reading the body is swallowed, and whatever
        // was collected up to that point is returned.
        val params = hashMapOf<String, String>()
        try {
            // 处理表单请求
            if (requestBody is FormBody && requestBody.size > 0) {
                val size = requestBody.size
                for (i in 0 until size) {
                    val name = requestBody.name(i)
                    val value = requestBody.value(i)
                    if (IGNORED_PARAM_NAMES.contains(name)) continue
                    // A repeated field name overwrites the earlier value in the map, so only the
                    // last value of each name is logged.
                    params[name] = URLDecoder.decode(value)
                }

            }
            // 处理上传文件请求
            else if (requestBody is MultipartBody) {
                val parts = requestBody.parts
                if (parts != null) {
                    for (part in parts) {
                        val partHeaders = part.headers
                        if (partHeaders != null) {
                            // Strips spaces and quotes from the part's first header value and
                            // splits it on semicolons, for example form-data; name="phone" becomes
                            // form-data and name=phone, giving two attributes.
                            val attrs = partHeaders.value(0).replace(" ", "").replace("\"", "").split(";")
                            when (attrs.size) {
                                2 -> {
                                    val first = attrs[1].split("=")
                                    // Taken only when the name attribute has a value and the
                                    // body's reported contentLength is under 1024 bytes.
                                    if (first.size > 1 && requestBody.contentLength() < 1024) {
                                        val name = first[1]
                                        val requestBuffer = Buffer()
                                        requestBody.writeTo(requestBuffer)
                                        val value = requestBuffer.readUtf8()
                                        if (IGNORED_PARAM_NAMES.contains(name)) continue
                                        params[name] = URLDecoder.decode(value)
                                    }
                                }

                                // Three attributes, as in name=file; filename=a.jpg, store the
                                // third attribute's value, so params["file"] becomes "a.jpg". A
                                // missing "=" yields an empty string.
                                3 -> {
                                    val nameAttr = attrs[1].split("=")
                                    val name = if (nameAttr.size > 1) nameAttr[1] else ""
                                    val valueAttr = attrs[2].split("=")
                                    val value = if (valueAttr.size > 1) valueAttr[1] else ""
                                    if (IGNORED_PARAM_NAMES.contains(name)) continue
                                    params[name] = URLDecoder.decode(value)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        return params
    }

    /**
     * 配置请求头的拦截器
     */
    private fun createHeaderInterceptor() = Interceptor { chain ->
        val req = chain.request().newBuilder()
            .addHeader("X-Frame-Options", "DENY")
            .addHeader("AppVersion", UpgradeManager.currentVersionName)
            .addHeader("MobileType", App.englishLocale.toString())
            .build()
        // Added first in init, so the logging interceptor and the server both see these headers;
        // addHeader appends rather than replacing a header of the same name.
        chain.proceed(req)
    }

    /**
     * 配置日志和参数拦截器
     */
    private fun createLoggingInterceptor() = Interceptor { chain ->
        var request = chain.request()

        // 配置POST请求的公共请求参数
        if ("POST" == request.method) {
            val currentServerTime = UpgradeManager.getCurrentServerTime()
            // A server time of 0 falls back to the device clock; either way the timestamp is sent
            // as a decimal millisecond string.
            val timestamp = (if (currentServerTime == 0L) System.currentTimeMillis() else currentServerTime).toString()
            val requestBody = request.body
            if (requestBody != null) {
                if (requestBody is FormBody) {
                    // The new form starts with timestamp and timeSign, and the original fields
                    // follow, copied still encoded so their values are not encoded twice.
                    val curRequestBody = FormBody.Builder()
                        .add("timestamp", timestamp)
                        .add("timeSign", buildTimeSign(timestamp))
                    if (requestBody.contentLength() > 0) {
                        for (i in 0 until requestBody.size) {
                            curRequestBody.addEncoded(requestBody.encodedName(i), requestBody.encodedValue(i))
                        }
                    }
                    // Replaces only the body; POST bodies that are neither form nor multipart, and
                    // all other methods, go out unsigned.
                    request = request.newBuilder().post(curRequestBody.build()).build()
                } else if (requestBody is MultipartBody) {
                    // Keeps the original multipart type; the original parts follow the two signing
                    // parts in their old order.
                    val curRequestBody = MultipartBody.Builder()
                        .setType(requestBody.type)
                        .addFormDataPart("timestamp", timestamp)
                        .addFormDataPart("timeSign", buildTimeSign(timestamp))
                    // An unknown length (-1) also copies the parts; only a length of exactly 0
                    // skips them.
                    if (requestBody.contentLength() != 0L) {
                        for (index in 0 until requestBody.size) {
                            curRequestBody.addPart(requestBody.part(index))
                        }
                    }
                    request = request.newBuilder().post(curRequestBody.build()).build()
                }
            }
        }

        // 收集请求参数进行日志记录
        val url = request.url.toString()
        val pathList = request.url.pathSegments
        // Short endpoint label from the last two path segments, for example /api/user/login gives
        // user/login and /ping gives ping; it keys errorMessages and log lines.
        val name = if (pathList.size >= 2) pathList[pathList.size - 2] + "/" + pathList.last()
        else pathList.firstOrNull().orEmpty()
        var params: Map<String, String> = hashMapOf()
        // The same App.getDeviceInfo() flag also decides the server choice in init.
        if (App.getDeviceInfo() && request.body != null) {
            params = parseRequestParams(request.body!!)
        }

        // Checked before proceeding, so with no network the call fails here and never reaches the
        // server.
        if (!NetworkManager.isNetworkAvailable()) {
            if (loggingEnabled) {
                errorMessages[name] = "Network available"
            }
            throw ApiNetworkErrorException(LanguageManager.getString("login_checkNetwork_popup_info"))
        }

        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        // Covers everything chain.proceed does: any later interceptors plus the network round
        // trip.
        val duration = "${System.currentTimeMillis() - startTime}ms"
        val code = response.code
        val newParams = if (!params.isEmpty()) "params:$params" else ""

        // Business status is read only for HTTP 200; every other code goes to the failure branch
        // below.
        if (code == 200) {
            try {
                // True when the request URL starts with the Sanity base URL. Those responses
                // are logged without parsing the body.
                if (url.startsWith(BASE_URL_SANITY)) {
                    AppLogger.info(TAG, "ReqSuccess(sanity) name:$name duration:$duration $newParams")
                    return@Interceptor response
                }

                val responseBody = response.body
                if (responseBody == null) {
                    return@Interceptor response
                }
                val contentLength = responseBody.contentLength()
                val source = responseBody.source()
                // Loads the whole body into the source buffer; reading from clones leaves that
                // buffer intact, so the caller still receives the full body.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                var buffer = source.buffer
                // A gzip-encoded body is decompressed from a clone into a new buffer, used only
                // for the logged copy.
                if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }

                val contentType = responseBody.contentType()
                val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                var responseStr = ""
                if (contentLength != 0L) {
                    responseStr = buffer.clone().readString(charset)
                }
                val json = JSON.parseObject(responseStr)
                // A string status "OK" is rewritten to "200" so BaseBean's numeric status reads
                // 200, for example {"status":"OK"} becomes {"status":"200"}; only this copy
                // changes.
                if (json.getString("status") == "OK") {
                    json.remove("status", "OK")
                    json.put("status", "200")
                    responseStr = json.toJSONString()
                }
                val baseBean = GsonUtils.fromJson(responseStr, BaseBean::class.java)
                AppLogger.info(TAG, "ReqSuccess(${baseBean.status}) name:$name duration:$duration $newParams")
                // A business error is reported with the HTTP code, which is 200 here, not with the
                // business status.
                if (baseBean.status != 200) {
                    AppLogger.warn(TAG, "ReqSuccess but business Error message:${baseBean.message}")
                    if (loggingEnabled) {
                        errorMessages[name] = "Business Error,code:${baseBean.status}, message:${baseBean.message}"
                    }
                    GuanceReporter.logApiError(
                        NetworkEvents.getNetwork(),
                        NetworkEvents.getApiErrorServer(),
                        code.toString(), name
                    )
                }
            } catch (e: Exception) {
                // Parse failures are only printed; the response is still returned unchanged below.
                e.printStackTrace()
            }
        } else {
            // With redirects turned off in init, 3xx answers also land in this branch and are
            // reported under the network category; only 201 to 299 count as server errors.
            if (code in 201..299) {
                // 业务报错
                GuanceReporter.logApiError(
                    NetworkEvents.getNetwork(),
                    NetworkEvents.getApiErrorServer(),
                    code.toString(), name
                )
            } else {
                // 服务报错
                GuanceReporter.logApiError(
                    NetworkEvents.getNetwork(),
                    NetworkEvents.getApiErrorNetwork(),
                    code.toString(), name
                )
            }

            if (loggingEnabled) {
                errorMessages[name] = "Service exception,code:${response.code} duration:$duration"
            }
            AppLogger.error(TAG, "ReqFail($code) name:$name duration:$duration $newParams")
        }

        // Returned on every path that does not throw, with its body still unread.
        response
    }

    /**
     * Runs on the shared client, so its POSTs are signed too; its 200 answers skip body parsing
     * because of the Sanity prefix check.
     */
    fun createSanityService(): ApiService {
        val retrofit = retrofit2.Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BASE_URL_SANITY)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    /**
     * Answers from this host are not under the Sanity prefix, so their 200 bodies go through the
     * same BaseBean parsing and logging as app calls.
     */
    fun createMapsService(): ApiService {
        val retrofit = retrofit2.Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://maps.googleapis.com/")
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    /**
     * Keyed by endpoint label, so a later error for the same endpoint replaces the earlier one; a
     * concurrent map because interceptors run on OkHttp's worker threads.
     */
    private val errorMessages = ConcurrentHashMap<String, String>()
    /**
     * Decides only whether errors are recorded; reporting and logging happen either way.
     */
    private var loggingEnabled = false

    /**
     * Returns an empty string when nothing is recorded; otherwise a header line plus one
     * tab-indented line per endpoint, in the map's iteration order.
     */
    fun getErrorSummary(): String {
        if (errorMessages.isEmpty()) return ""
        val sb = StringBuilder("request error Info:")
        for ((name, error_message) in errorMessages) {
            sb.append("\n")
            sb.append("\tname:$name error_message:$error_message")
        }
        return sb.toString()
    }

    fun createApiService(): ApiService {
        // Reads VippsManager.getBaseUrl() each time it is called, so it uses whatever that returns
        // at that moment.
        val retrofit = retrofit2.Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(VippsManager.getBaseUrl())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    fun init(context: Context) {
        val cacheDir = context.applicationContext.cacheDir
        // The response cache lives in cacheDir/Request and is capped at 10 × 1024 × 1024 =
        // 10,485,760 bytes.
        val builder = OkHttpClient.Builder()
            .cache(Cache(File(cacheDir, "Request"), 10 * 1024 * 1024.toLong()))
            .connectTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
        // 添加请求头配置
        builder.addInterceptor(createHeaderInterceptor())
        // 添加日志和参数配置
        builder.addInterceptor(createLoggingInterceptor())
        // The client returned here, not the raw builder, becomes okHttpClient and backs every
        // service.
        okHttpClient = FTAutoTrack.trackOkHttpBuilder(builder)
        // 配置服务器地址
        var baseUrl = BASE_URL_TEST_AWS
        // When the flag is set, serverAddressType 1 picks QW and any other value picks AWS; when
        // it is clear, QW is always used.
        if (App.getDeviceInfo()) {
            baseUrl = when (AppPreferences.serverAddressType) {
                0 -> BASE_URL_TEST_AWS
                1 -> BASE_URL_TEST_QW
                else -> BASE_URL_TEST_AWS
            }
        } else {
            baseUrl = BASE_URL_TEST_QW
        }

        // A server set for runs and tests (the system property garvorix.api.url) replaces the
        // chosen one.
        System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotEmpty() }?.let { baseUrl = it }

        // Production mode is set only when the final URL equals the QW one, so a property override
        // to any other URL turns it off.
        VippsManager.setProduction(baseUrl == BASE_URL_TEST_QW)

        // 创建 RetrofitClient 实例并进行初始化
        apiService = retrofit2.Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory2.create2())
            // Request bodies of the v5 (JSON) requests; answers still go through ResponseConverter.
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // The enqueued calls answer on the main thread, as Retrofit does on Android; its platform
            // check (the Dalvik VM name) misses other hosts, which would answer on OkHttp's thread.
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(ApiService::class.java)
        // 触发仓库对象的初始化
        ApiRepository
    }

    /**
     * Clears earlier entries and starts recording; disableLogging stops recording but keeps the
     * entries, so getErrorSummary can still report them.
     */
    fun resetAndEnableLogging() {
        errorMessages.clear()
        loggingEnabled = true
    }

    fun disableLogging() {
        loggingEnabled = false
    }
}
