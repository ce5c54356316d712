/*
 * Feeds failed Singles into a recording ApiObserver subclass and checks which hook each error
 * reaches. Recorder adds one entry for each hook call. outcome subscribes a new Recorder to
 * Single.error and demands exactly one entry, so an error that calls two hooks, or none, fails.
 */
package com.garvorix.http

import com.garvorix.bean.BaseBean
import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/**
 * ApiObserver sorts a failed request for the hooks the screens override.
 */
class ApiObserverTest {

    private class Recorder : ApiObserver<BaseBean>() {
        val calls = ArrayList<String>()
        override fun onSuccess(t: BaseBean) {
            calls.add("success")
        }

        override fun onFailure(code: Int, message: String?, extra: Any?) {
            calls.add("failure $code $message ${extra is BaseBean}")
        }

        override fun onNetworkError(e: Throwable) {
            calls.add("network")
        }

        override fun onException(e: Throwable) {
            calls.add("exception")
        }
    }

    private fun outcome(error: Throwable): String =
        Recorder().also { Single.error<BaseBean>(error).subscribe(it) }.calls.single()

    @Test
    fun failuresReachTheirHooks() {
        assertEquals("failure 5012 outside true", outcome(ApiNoneException(5012, "outside", BaseBean())))
        // Both ApiNetworkErrorException and a plain IOException must count as network errors,
        // while any other throwable goes to onException.
        assertEquals("network", outcome(ApiNetworkErrorException("offline")))
        assertEquals("network", outcome(IOException("reset")))
        assertEquals("exception", outcome(IllegalStateException("bad json")))
    }
}
