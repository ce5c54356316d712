/*
 * Loads receipts for a list of ids, renders each one's HTML to a PDF file, and turns each PDF into
 * a single preview bitmap. fetchReceipts takes the receipts from the UserInfoManager cache or the
 * API and hands them to loadReceipts. loadReceipts writes the PDFs and starts a timeout, and
 * loadReceiptPdf counts the finished bitmaps. applyLoadResult(true) runs only when that count
 * reaches totalCount; any error or the timeout reports false. pdfPaths keeps the written files for
 * exportReceipts, which copies them to the Downloads folder.
 */
package com.garvorix.ui.history

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PathUtils
import com.draveto.base.utils.TimerHelper
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.ReceiptData
import com.garvorix.bean.ReceiptIdData
import com.garvorix.bean.ReceiptInfoBean
import com.garvorix.bean.ReceiptType
import com.garvorix.ext.dpToPx
import com.garvorix.ext.getScreenHeight
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils

import io.github.mddanishansari.html_to_pdf.HtmlToPdfConvertor
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job

import com.garvorix.http.ApiObserver

import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class ReceiptPdfViewModel(application: Application) : BaseViewModel(application) {

    private val tag = "HisReceiptViewModel"

    /**
     * Both counters are reset in loadReceipts on every load; success is declared only when they
     * become equal.
     */
    private var totalCount = 0
    private var loadedCount = 0
    private var timeoutJob: Job? = null

    private val pdfDirectory: String =
        Utils.getApp().getExternalFilesDir("Receipt")?.absolutePath ?: ""

    val loadResult = MutableLiveData<Boolean>()

    val receiptReady = ObservableBoolean(true)

    val loading = ObservableBoolean(true)

    /**
     * Receipts are appended in the order their bitmaps finish, which can differ from the order of
     * the requested ids.
     */
    val bitmapList = CopyOnWriteArrayList<ReceiptData>()

    /**
     * Each PDF that is written successfully is appended here; loadReceipts does not clear it, and
     * exportReceipts copies every entry.
     */
    var pdfPaths = arrayListOf<String>()

    /**
     * Only success cancels the pending timeout; after a failure the timer stays scheduled.
     */
    private fun applyLoadResult(isSuccess: Boolean) {
        if (isSuccess) {
            timeoutJob?.cancel()
        }
        loadResult.postValue(isSuccess)
        receiptReady.set(isSuccess)
        loading.set(false)
    }

    fun fetchReceipts(receiptIdList: ArrayList<ReceiptIdData>, type: ReceiptType) {
        loading.set(true)
        receiptReady.set(true)
        val receipts = arrayListOf<ReceiptInfoBean>()

        // A cache entry matches only when both the id and the receipt type are equal.
        receiptIdList.forEach { idData ->
            val e = cachedReceipts().find { it.id == idData.id && it.type == type }
            if (e != null) {
                receipts.add(e)
            }
        }

        // The cache is used only if every id was found; for example, with 3 ids and 2 hits, all 3
        // are fetched again and the partial list is cleared so results are not mixed.
        val single = if (receipts.size == receiptIdList.size) {
            AppLogger.debug(tag, "getReceiptInfo from cache")
            Single.just(true)
        } else {
            AppLogger.debug(tag, "getReceiptInfo from net")
            receipts.clear()
            val getReceiptInfoSingleList: ArrayList<Single<ReceiptInfoBean>> = arrayListOf()
            receiptIdList.forEach { idData ->
                val fetch = if (type == ReceiptType.CHARGE) {
                    ApiRepository.getChargeReceiptInfo(idData.id)
                } else {
                    ApiRepository.getReceiptInfo(idData.id)
                }
                // The requested id, type and date are copied onto each fetched bean; the cache
                // lookup and the PDF file name depend on them.
                getReceiptInfoSingleList.add(fetch.subscribeOn(Schedulers.io()).doOnSuccess { receiptInfoBean ->
                    receiptInfoBean.id = idData.id
                    receiptInfoBean.type = type
                    receiptInfoBean.time = idData.date
                })
            }

            // zip emits only after every request succeeds, so a single failed id fails the whole
            // load; results are added in the order of receiptIdList.
            Single.zip(getReceiptInfoSingleList) {
                it.forEach { re ->
                    receipts.add(re as ReceiptInfoBean)
                }
            }
        }

        // Both branches end with receipts fully filled before loadReceipts reads it.
        RxSchedulers.subscribeSingle(single, {
            AppLogger.debug(tag, "getReceiptInfo ${type.name} onSuccess")
            loadReceipts(receipts)
        }, {
            AppLogger.debug(tag, "getReceiptInfo ${type.name} onError -> message:${it.message}")
            applyLoadResult(false)
        })
    }

    private fun cachedReceipts(): java.util.ArrayList<ReceiptInfoBean> {
        return UserInfoManager.receipts
    }

    private fun loadReceipts(receipts: ArrayList<ReceiptInfoBean>) {
        // New beans are added to the shared cache, skipping any id and type pair that is already
        // present, so later calls can use the cache path.
        receipts.forEach { itReceipt ->
            val e = cachedReceipts().find { it ->
                it.id == itReceipt.id && it.type == itReceipt.type
            }
            if (e == null) {
                cachedReceipts().add(itReceipt)
            }
        }
        totalCount = receipts.size
        loadedCount = 0
        bitmapList.clear()

        timeoutJob?.cancel()
        // The timeout grows with the batch size; for example, 4 receipts give 4 * 3500 = 14000 ms
        // before false is reported.
        timeoutJob = TimerHelper.runDelayed(receipts.size * 3500L) {
            AppLogger.error(tag, "loadReceiptPdf timeout")
            applyLoadResult(false)
        }

        receipts.forEach {
            // The name depends only on type and id, so reloading the same receipt writes to the
            // same file.
            val fileName = "ryde_${it.type.name.lowercase(Locale.ROOT)}_${it.id}.pdf"
            val time = TimeFormatUtils.formatDayMonthTime(it.time)
            // Each receipt gets its own converter, and the success callbacks can arrive in any
            // order.
            HtmlToPdfConvertor(getContext())
                .convert(File(pdfDirectory, fileName),
                    it.smsTemRe,
                    { exception: Exception ->
                        AppLogger.error(tag, "convert pdf exception, ${exception.message}")
                        applyLoadResult(false)
                    },
                    { file: File ->
                        pdfPaths.add(file.absolutePath)
                        loadReceiptPdf(time, file)
                    })
        }
    }

    private fun loadReceiptPdf(time: String, pdfFile: File) {
        // render the pdf into a bitmap inside a Single
        Single.create<Bitmap> {
            // The view model is passed in so the helper can call mergeBitmapsVertically.
            convertPdfToBitmap(pdfFile, this@ReceiptPdfViewModel, it)
        }.compose(RxSchedulers.mainScheduler())
            .subscribe(object : ApiObserver<Bitmap>() {
                override fun onSuccess(t: Bitmap) {
                    loadedCount++
                    AppLogger.debug(tag, "loadReceiptPdf success($loadedCount/$totalCount)")
                    bitmapList.add(ReceiptData(time, pdfFile.absolutePath, t))
                    // when all pdf loaded
                    if (loadedCount == totalCount) {
                        applyLoadResult(true)
                    }
                }

                override fun onError(e: Throwable) {
                    AppLogger.error(tag, "loadReceiptPdf onError:${e.message}")
                    applyLoadResult(false)
                }

            })
    }

    private fun convertPdfToBitmap(
        pdfFile: File, viewModel: ReceiptPdfViewModel, emitter: SingleEmitter<Bitmap>
    ) {
        val picList = arrayListOf<Bitmap>()
        FileIOUtils.writeFileFromBytesByStream(pdfFile, FileIOUtils.readFile2BytesByStream(pdfFile))
        val parcelFileDescription = ParcelFileDescriptor.open(
            pdfFile, ParcelFileDescriptor.MODE_READ_ONLY
        )
        val renderer = PdfRenderer(parcelFileDescription)
        // create bitmap according to pdf page, then draw pdf content onto bitmap
        for (pageIndex in 0 until renderer.pageCount) {
            val page = renderer.openPage(pageIndex)
            val bitmap =
                Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            picList.add(bitmap)
        }
        renderer.close()
        parcelFileDescription.close()
        if (picList.isNotEmpty()) {
            // Only the first two pages make up the preview; any further pages are rendered but
            // left out of the result.
            val firstReceiptBitmap = if (picList.size > 1) {
                viewModel.mergeBitmapsVertically(picList[0], picList[1])
            } else {
                picList.first()
            }
            emitter.onSuccess(firstReceiptBitmap)
        } else {
            // A PDF with zero pages fails the Single, which leads to applyLoadResult(false).
            emitter.onError(IllegalArgumentException("picList is empty"))
        }
    }

    // stack two bitmaps vertically and scale the result down if it is too wide
    private fun mergeBitmapsVertically(image: Bitmap, image2: Bitmap): Bitmap {
        // The width is the larger of the two and the heights are summed; for example, 600x800 and
        // 500x400 give 600x1200, with the second image starting at y = 800.
        val resultWidth: Int = image.width.coerceAtLeast(image2.width)
        val resultHeight: Int = image.height + image2.height
        var result = Bitmap.createBitmap(resultWidth, resultHeight, image.config!!)
        val canvas = Canvas(result)
        canvas.drawBitmap(image, 0f, 0f, null)
        canvas.drawBitmap(image2, 0f, image.height.toFloat(), null)
        // Both inputs are recycled here, so callers must not use them after the merge.
        image.recycle()
        image2.recycle()
        // The limit is the screen height minus 32dp; with a limit of 1000 px, a 1200x2400 result
        // has a ratio of 2.0 and becomes 1000x2000.
        val maxWidth = getScreenHeight() - 32.dpToPx
        if (result.width > maxWidth) {
            val ratio = 1.0f * result.height / result.width
            val height = (maxWidth * ratio).toInt()
            result = ImageUtils.scale(result, maxWidth, height, true)
        }
        return result
    }

    fun exportReceipts() {
        showLoading()
        // The copy runs inside a Single so that RxSchedulers can report the outcome through
        // showSuccess or showError.
        val zipRx = Single.create<Boolean> {
            //copy pdf files
            copyPdfFiles(this, it)
        }
        RxSchedulers.subscribeTask(zipRx, {
            showSuccess()
        }, {
            showError("ageVerify_error_message")
        })
    }

    private fun copyPdfFiles(viewModel: ReceiptPdfViewModel, emitter: SingleEmitter<Boolean>) {
        var allCopied = true
        viewModel.pdfPaths.forEach {
            val fileOrigin = File(it)
            val fileDest = File(PathUtils.getExternalDownloadsPath(), fileOrigin.name)
            // A failed copy does not stop the remaining files, but any single failure makes the
            // whole export report an error.
            if (!FileUtils.copy(fileOrigin, fileDest)) allCopied = false
        }
        if (allCopied) emitter.onSuccess(true) else emitter.onError(IllegalStateException("copy pdf failed"))
    }

    /**
     * Bitmaps are recycled only when the view model is cleared, so they stay usable for the whole
     * screen lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        for (receipt in bitmapList) {
            receipt.bitmap?.recycle()
        }
    }

}
