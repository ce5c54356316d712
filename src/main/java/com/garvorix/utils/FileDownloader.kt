/*
 * Downloads a URL with the shared OkHttp client into the app's external download directory and
 * reports the result through a DownloadListener. downloadFile derives a file name and hands off to
 * downloadFileTo, which enqueues the request. DownloadCallback then runs on an OkHttp worker
 * thread, streams the body to disk and calls the listener from that thread, not the main thread.
 */
package com.garvorix.utils

import app.api.HttpManager
import com.blankj.utilcode.util.PathUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileDownloader {

    /** 下载目录 */
    val downloadDir = PathUtils.getExternalAppDownloadPath()

    /** 自定义监听 */
    interface DownloadListener {
        fun onSuccess(file: File?)
        fun onFailure(e: Exception?)
    }

    /** 简化调用（自动取文件名） */
    fun downloadFile(url: String, listener: DownloadListener?) {
        // Takes the text after the last slash, so a url ending in /files/report.pdf saves as
        // report.pdf. A url without any slash is used whole.
        val name = url.substring(url.lastIndexOf('/') + 1)
        downloadFileTo(url, name, listener)
    }

    /** 只提供目录，文件名外部指定 */
    fun downloadFileTo(url: String, destFileName: String, listener: DownloadListener?) {
        // With no download path the listener gets onFailure(null), so listeners must accept a null
        // exception.
        if (downloadDir.isEmpty()) {
            listener?.onFailure(null)
            return
        }

        val request = Request.Builder()
            .url(url)
            .build()

        val call: Call = HttpManager.okHttpClient.newCall(request)
        call.enqueue(DownloadCallback(listener, destFileName))
    }

    /** 内部回调 */
    private class DownloadCallback(
        private val listener: DownloadListener?,
        private val destFileName: String
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            listener?.onFailure(e)
        }
        /**
         * A non-success HTTP status is reported through onFailure and nothing is written to the
         * file.
         */
        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                response.close()
                listener?.onFailure(IOException("HTTP " + response.code))
                return
            }
            val buf = ByteArray(2048)
            val dirFile = File(downloadDir)
            if (!dirFile.exists()) dirFile.mkdirs()
            // An existing file with the same name is overwritten, not appended to.
            val outFile = File(dirFile, destFileName)
            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                input = response.body!!.byteStream()
                response.body!!.contentLength()
                output = FileOutputStream(outFile)
                var n: Int
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                while (input.read(buf).also { n = it } != -1) {
                    output.write(buf, 0, n)
                }
                output.flush()
                listener?.onSuccess(outFile)
            } catch (e: Exception) {
                listener?.onFailure(e)
            } finally {
                // Close failures are ignored, so one stream's error cannot stop the other from
                // closing.
                try { input?.close() } catch (ex: IOException) { }
                try { output?.close() } catch (ex: IOException) { }
            }
        }
    }
}
