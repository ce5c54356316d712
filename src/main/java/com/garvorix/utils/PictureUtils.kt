/*
 * Image and document helpers: compress a picture file into a smaller JPEG path delivered through
 * an RxJava Single, mirror a decoded bitmap, convert an HTML string to a PDF, render a view to a
 * bitmap and save a bitmap as a JPEG. compressImage only wraps launchCompression, so the work
 * starts when the Single is subscribed and runs in a coroutine on the caller's scope with the IO
 * dispatcher, which is also the thread that emits. captureView and saveBitmapAsJpeg can be
 * chained, and the saved file lands in the lazily resolved pictures folder.
 */
package com.garvorix.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PathUtils
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.logger.AppLogger
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import io.github.mddanishansari.html_to_pdf.HtmlToPdfConvertor
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

object PictureUtils {
    private const val TAG = "PictureUtils"

    /**
     * Resolved on first access, which only saveBitmapAsJpeg makes.
     */
    private val pictureFolder by lazy {
        PathUtils.getExternalAppPicturesPath()
    }

    private fun launchCompression(
        coroutineScope: CoroutineScope,
        filePath: String,
        emitter: SingleEmitter<String>
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val file = File(filePath)
                // A missing, empty or unreadable file is not an error here: the Single succeeds
                // with an empty string, so subscribers must treat "" as failure, for example for a
                // zero-byte file.
                if (!file.exists() || file.length() <= 0 || !file.canRead()) {
                    AppLogger.debug(
                        TAG,
                        "compressImage fail exists:" + file.exists()
                                + " fileSize:" + file.length()
                                + " canRead:" + file.canRead()
                                + ", filePath:" + file.absoluteFile
                    )
                    emitter.onSuccess("")
                    return@launch
                }
                // Produces a JPEG at quality 80 limited by a height constraint of 480.
                val compressedImageFile = Compressor.compress(Utils.getApp(), File(filePath)) {
                    default(height = 480, format = Bitmap.CompressFormat.JPEG, quality = 80)
                }
                var resultFilePath = compressedImageFile.absolutePath
                AppLogger.debug(
                    TAG,
                    "compressImage result filePath:$resultFilePath"
                )
                // Fall back to Luban when the first compressor yields no path
                if (resultFilePath.isEmpty() || resultFilePath.isBlank()) {
                    // get() runs Luban synchronously on this IO thread; if it returns no files,
                    // the result stays "".
                    val compressedLuBanFiles: List<File> = Luban.with(Utils.getApp())
                        .load(file).get()
                    resultFilePath = compressedLuBanFiles.firstOrNull()?.absolutePath ?: ""
                    AppLogger.debug(
                        TAG,
                        "compressImage(LuBan) result filePath:$resultFilePath"
                    )
                }
                emitter.onSuccess(resultFilePath)
            } catch (e: Exception) {
                AppLogger.debug(
                    TAG,
                    "compressImage filePath:" + filePath + " message:" + e.message
                )
                // Only exceptions reach onError, wrapped in ApiNoneException with the path and
                // message, while invalid input takes the onSuccess("") branch above.
                emitter.onError(ApiNoneException("compressImage: " + filePath + " " + e.message))
            }
        }
    }

    /**
     * Each subscription launches its own coroutine, so subscribing twice compresses the file
     * twice; the lifetime of the work follows the given coroutineScope.
     */
    fun compressImage(coroutineScope: CoroutineScope, filePath: String): Single<String> =
        Single.create { emitter: SingleEmitter<String> ->
            launchCompression(coroutineScope, filePath, emitter)
        }

    /**
     * Returns a mirrored copy of the same width and height, because createBitmap moves the
     * transformed bounds back to the origin.
     */
    private fun flipHorizontal(filePath: String): Bitmap { // Decode the file path into a Bitmap object
        val bitmap = BitmapFactory.decodeFile(filePath)

        // Get the width and height of the original bitmap
        val width = bitmap.width
        val height = bitmap.height

        // Create a new Matrix to handle transformations
        val matrix = Matrix()

        // Apply a horizontal flip (negative scaleX)
        matrix.postScale(-1f, 1f)

        // Create a new flipped bitmap using the transformation
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Same as flipHorizontal, but mirrors top to bottom.
     */
    private fun flipVertical(filePath: String): Bitmap {
        // Decode the file path into a Bitmap object
        val bitmap = BitmapFactory.decodeFile(filePath)

        // Get the width and height of the original bitmap
        val width = bitmap.width
        val height = bitmap.height

        // Create a new Matrix to handle transformations
        val matrix = Matrix()

        // Apply a vertical flip (negative scaleY)
        matrix.postScale(1f, -1f)

        // Create a new flipped bitmap using the transformation
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * JavaScript is enabled on the converter below, which this annotation acknowledges.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun exportHtmlToPdf(
        htmlString: String,
        orderId: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        val pdfFolder = PathUtils.getExternalAppDocumentsPath()
        // The order id and the current time in milliseconds both go into the name, so exporting
        // order 42 twice gives two files such as invoice42_<millis>.pdf instead of overwriting
        // one.
        val pdfFile = File(pdfFolder, "invoice${orderId}_${System.currentTimeMillis()}.pdf")

        HtmlToPdfConvertor(Utils.getApp()).apply {
            setJavaScriptEnabled(true)
            // The first lambda handles failure and the second handles success; success ignores the
            // File it is given and reports the path of pdfFile.
            convert(pdfFile, htmlString, { exception: Exception ->
                    exception.printStackTrace()
                    onError()
                }, { _: File ->
                    onSuccess(pdfFile.absolutePath)
                }
            )
        }
    }

    fun captureView(view: View): Bitmap? {
        return try {
            // An ImageView that shows a BitmapDrawable returns that drawable's own bitmap rather
            // than a drawing, so the caller shares it with the view.
            if (view is ImageView) {
                val drawable = view.drawable
                if (drawable is BitmapDrawable) {
                    return drawable.bitmap
                }
            }

            view.clearFocus()

            // RGB_565 drops alpha at two bytes per pixel; a view of zero width or height makes
            // createBitmap throw, and the catch turns that into null.
            val bitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.RGB_565,
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the canvas so only the returned bitmap keeps the pixels.
            canvas.setBitmap(null)

            bitmap
        } catch (e: Exception) {
            null
        }
    }

    fun saveBitmapAsJpeg(bitmap: Bitmap): String {
        // The name uses the current time in milliseconds, and the image is written as a JPEG at
        // quality 80.
        val destinationFile =
            File(pictureFolder, "view_${System.currentTimeMillis()}.jpg")
        ImageUtils.save(
            bitmap,
            destinationFile,
            Bitmap.CompressFormat.JPEG,
            80
        )
        return destinationFile.absolutePath
    }
}
