/*
 * Turns a raw response body into the requested bean and accepts it only when its status is 200.
 * Otherwise it throws an ApiNoneException carrying the status. Route responses have a string
 * status "OK" rewritten to "200" before parsing. Payment results whose return URL some installed
 * app can open are treated as successful. Statuses 401 and 4093 also send a local token-invalid
 * broadcast.
 */
package com.garvorix.http.converter

import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvorix.App
import com.garvorix.bean.BaseBean
import com.garvorix.bean.PayResultBase
import com.garvorix.bean.RouteBean
import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.logger.AppLogger
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

class ResponseConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {
    private val routeListType: Type = RouteBeanTypeToken().type
    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process get the
     * token-invalid action.
     */
    private fun broadcastTokenInvalid() {
        val intent = Intent("com.garvorix.tokenInValid")
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent)
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        var response: String? = null
        try {
            // If reading fails, response stays null and falls into the empty check below, which
            // throws ApiNetworkErrorException.
            response = value.string()
        } catch (e: IOException) {
            AppLogger.error(tag, "get response exception -> message" + e.message)
        }
        try {
            if (StringUtils.isEmpty(response)) {
                val baseBean = BaseBean()
                baseBean.status = 501
                baseBean.message = "Server exceptions."
                throw ApiNetworkErrorException("server exceptions")
            }
            //route接口 会返回status: "OK" 替换成200
            if (type == routeListType) {
                // Runs only when the requested type equals RouteBean's. If the JSON cannot be
                // parsed, the original text is kept.
                try {
                    val responseJSONObject = JSON.parseObject(response)
                    if (responseJSONObject.getString("status") == "OK") {
                        responseJSONObject.remove("status", "OK")
                        responseJSONObject["status"] = "200"
                        response = responseJSONObject.toJSONString()
                    }
                } catch (e: Exception) {
                }
            }
            // The result is assigned to BaseBean, so type must describe a BaseBean subtype.
            val res: BaseBean = gson.fromJson(response, type)
            if (res is PayResultBase) {
                if (res.returnUrl.trim()
                        .isNotEmpty() && res.status != 200 && (Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(res.returnUrl)
                    ).resolveActivity(
                        App.appContext.packageManager
                    )) != null // an app can open the return URL
                ) {
                    res.status = 200
                }
            }
            if (res.status == 200) {
                @Suppress("UNCHECKED_CAST")
                return res as T
            } else if (res.status == 401
                || res.status == 4093
            ) {
                AppLogger.error(tag, "token invalid")
                broadcastTokenInvalid()
            } else {
                AppLogger.error(
                    tag,
                    "business error code:" + res.status + " error message:" + res.message
                )
            }
            // Every non-200 result ends here, with the status as code and the whole bean as extra,
            // so callers can inspect it.
            throw ApiNoneException(res.status!!, res.message, res)
        } finally {
            // Closing in finally releases the body whether convert returns or throws.
            value.close()
        }
    }

    companion object {
        const val tag = "ResponseConverter"
    }

    internal class RouteBeanTypeToken : TypeToken<RouteBean>()
}
