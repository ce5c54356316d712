/*
 * Downloads a fine's PDF through FileDownloader and offers it through the system share sheet.
 * downloadFineFile reports success or failure to onResult on the main thread. On success with a
 * non-empty file, it then opens a chooser carrying a FileProvider content URI.
 */
package com.garvorix.manager

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.garvorix.logger.AppLogger
import com.garvorix.utils.FileDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

object FineFileHelper {

    private val tag = "ThirdFineFileHelper"

    private fun shareFile(activity: Context, pdfFilePath: String) {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    activity, activity.packageName + ".FileProvider", File(pdfFilePath)
                )
            )
            share.setType("application/pdf")
            // The read-permission flag lets the app the user picks open the content URI.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(share, "share.."))
        } catch (e: Exception) {
            AppLogger.error(
                tag,
                "shareParkingFineFile error message->${e.message}"
            )
        }

    }

    fun downloadFineFile(activity: Context, fineId: String, ticketUrl: String, onResult: (Boolean) -> Unit) {
        // The file name is built from fineId, so a repeated download of the same fine reuses that
        // name.
        val strFileName = "Velomo_ParkingTicket$fineId.pdf"
        FileDownloader.downloadFileTo(ticketUrl, strFileName, object : FileDownloader.DownloadListener {
            override fun onFailure(e: Exception?) {
                AppLogger.warn(
                    tag,
                    "downloadFineFile error message-> ${e?.message}" +
                            " url${ticketUrl}"
                )
                // Results are posted to the main thread so that onResult and the share intent run
                // there.
                AndroidSchedulers.mainThread().scheduleDirect {
                    onResult(false)
                }
            }

            override fun onSuccess(file: File?) {
                // A null file, a path that is not a regular file, or a zero-length file all count
                // as failure.
                if (file != null && file.isFile && file.length() > 0L) {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        // onResult(true) runs before the chooser is opened.
                        onResult(true)
                        shareFile(activity, file.absolutePath)
                    }
                } else {
                    AppLogger.warn(
                        tag,
                        "downloadFineFile error message-> download ticket failed" +
                                " url${ticketUrl}"
                    )
                    AndroidSchedulers.mainThread().scheduleDirect {
                        onResult(false)
                    }
                }
            }
        })
    }
}
