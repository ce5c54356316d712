/*
 * Shows the trip photo followed by each page of a parking-fine PDF as swipeable images in a dialog
 * that cannot be cancelled. bindView fills the texts and calls loadFinePdf, which puts
 * parkingPhoto at index 0 of photoList. It then obtains the PDF on an IO thread, either from a
 * cached file or by downloading parkingTicket, renders every page to a JPEG and returns their
 * paths. On success those paths follow the trip photo; on failure or timeout only the trip photo
 * remains. Either way setupBanner binds photoList to the banner, and page changes update the title
 * through updateTitle.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PathUtils
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.databinding.DialogParkingFinePhotoBinding
import com.garvorix.databinding.ParkingFinePhotoItemBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.ViewUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Single
import com.garvorix.http.ApiObserver
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import com.garvorix.utils.ClickUtils.bindClick

class ParkingFinePhotoDialog(
    activity: AppCompatActivity,
    private var fineId: String,
    private val endTime: String,
    private val deviceId: String,
    private val parkingTicket: String,
    private val parkingPhoto: String
) :
    BindingDialog<DialogParkingFinePhotoBinding>(
        activity, R.layout.dialog_parking_fine_photo
    ) {
    private val logTag: String = "ThirdFinePhotoDialog"
    /**
     * Index 0 holds the trip photo and later indices hold PDF pages in page order, which
     * updateTitle relies on.
     */
    private val photoList = ArrayList<String>()
    private var adapter: PhotoBannerAdapter? = null
    private fun loadFinePdf() {
        // Clearing first keeps the trip photo from being added twice if loading runs again.
        photoList.clear()
        photoList.add(parkingPhoto)
        showLoading()
        val dir = PathUtils.getExternalAppDocumentsPath()
        val dialog = this

        // The timeout below limits the whole download-and-render job to ten seconds, and a slower
        // run is reported through onError.
        Single.create<ArrayList<String>> { emitter ->
            val list = arrayListOf<String>()
            val file = File(dir, "fine${dialog.fineId}.pdf")
            // An existing non-empty file serves as a cache keyed by fineId. Otherwise the bytes
            // are downloaded synchronously, which runs on the IO scheduler applied below.
            val bytes = if (file.exists() && file.length() > 0) {
                FileIOUtils.readFile2BytesByStream(file)
            } else {
                URL(dialog.parkingTicket).openStream().readBytes()
            }
            // 写入 PDF 文件
            FileIOUtils.writeFileFromBytesByStream(file, bytes)

            // 使用 PdfRenderer
            val fd = ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            val renderer = PdfRenderer(fd)
            AppLogger.debug(logTag, "loadFinePdf file success")
            val pageCount = renderer.pageCount
            for (i in 0 until pageCount) {
                // Page files get a fixed "0" before the page index. For fine 42, page 0 becomes
                // fine42_photo00.jpg and page 12 becomes fine42_photo012.jpg, and any existing
                // file with that name is overwritten.
                val picFile = File(dir, "fine${dialog.fineId}_photo0${i}.jpg")

                val page = renderer.openPage(i)
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                // The new bitmap starts transparent and JPEG stores no transparency, so it is
                // filled white before the page is drawn.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, 1)
                page.close()
                // 保存图片
                ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG)
                AppLogger.debug(logTag, "loadFinePdf pic success:${picFile.absolutePath}")
                list.add(picFile.absolutePath)
            }
            renderer.close()
            fd.close()
            // An exception thrown earlier in this block, such as a failed download or render,
            // reaches onError instead.
            emitter.onSuccess(list)
        }.timeout(10, TimeUnit.SECONDS)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<ArrayList<String>>() {
                override fun onSuccess(t: ArrayList<String>) {
                    AppLogger.debug(logTag, "loadFinePdf success")
                    hidePrompt()
                    photoList.addAll(t)
                    setupBanner()
                }

                // Failure still builds the banner, with only the trip photo in it.
                override fun onError(e: Throwable) {
                    AppLogger.debug(logTag, "loadFinePdf onError:${e.message}")
                    hidePrompt()
                    setupBanner()
                }

            })
    }

    private fun setupBanner() {
        adapter = PhotoBannerAdapter(photoList)
        binding.banner.setAdapter(adapter, false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTitle(position)
            }

        })
        // With only the trip photo there is nothing to swipe to, so the indicator container is
        // hidden.
        binding.bannerContainer.visibility = if (photoList.size <= 1) View.GONE else View.VISIBLE
    }

    private fun updateTitle(position: Int) {
        if (position == 0) {
            binding.titleText.text =
                LanguageManager.getText("parking_fine_photos_trip_photo_title")
            // The trip time line belongs to the trip photo, so it shows at index 0 and is hidden
            // on PDF pages.
            binding.confirmText.visibility = View.VISIBLE
        } else {
            // Page numbers count from 1 and leave out the trip photo. With three entries (the trip
            // photo and two pages), position 2 yields "2" and "2".
            binding.titleText.text = LanguageManager.formatLanguageArray(
                "parking_fine_photos_fine_photo_title",
                arrayOf(position.toString(), (photoList.size - 1).toString())
            )
            binding.confirmText.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(dataBinding: DialogParkingFinePhotoBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBinding.cancelText.text = LanguageManager.getText("parking_fine_photos_popup_title")
        dataBinding.indicator.indicatorConfig.indicatorSpace = dpToPx(12f)
        dataBinding.banner.addBannerLifecycleObserver(activity).setIndicator(dataBinding.indicator, false)
            .addBannerLifecycleObserver(activity)
        dataBinding.confirmText.text = LanguageManager.formatLanguage(
            "parking_fine_photos_trip_time",
            TimeFormatUtils.formatDateTimeString(endTime)
        )
        dataBinding.contentText.text = LanguageManager.formatLanguage(
            "parking_fine_photos_trip_scooterId",
            deviceId
        )
        // Tapping photoImage is the only way out, because back presses and outside touches are
        // turned off above.
        bindClick(dataBinding.photoImage) {
            dismiss()
        }
        // Sets the trip-photo title up front, so the title is filled before any page selection is
        // reported.
        updateTitle(0)
        loadFinePdf()
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var picture: ImageView
        var lostLayout: LinearLayout
        var lostText: TextView

        init {
            // Registers the item view with the FT auto-tracking SDK for click tracking.
            FTAutoTrack.trackViewOnClick((PhotoViewHolder::class.java), view)

            // The !! makes a missing view id in the item layout throw as soon as the holder is
            // built.
            picture = view.findViewById<ImageView>(R.id.ivPicture)!!
            lostLayout = view.findViewById<LinearLayout>(R.id.ivPictureLost)!!
            lostText = view.findViewById<TextView>(R.id.tvPicLost)!!
        }
    }

    class PhotoBannerAdapter(datas: MutableList<String>) :
        BannerAdapter<String, PhotoViewHolder>(datas) {

        override fun onBindView(
            holder: PhotoViewHolder,
            data: String,
            position: Int,
            size: Int
        ) {
            holder.lostText.text = LanguageManager.getText("parking_fine_no_photo")
            // Visibility is set on every bind because holders are reused. A blank path, such as an
            // empty parkingPhoto, shows the no-photo placeholder.
            if (data.isEmpty() || data.isBlank()) {
                holder.lostLayout.visibility = View.VISIBLE
            } else {
                holder.lostLayout.visibility = View.GONE
                // If the load fails, onFailed reveals the same placeholder over the picture.
                ImageLoaderUtils.loadImage(
                    holder.itemView.context,
                    data,
                    holder.picture,
                    true,
                    onFailed = {
                        holder.lostLayout.visibility = View.VISIBLE
                    }
                )
            }
        }

        override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhotoViewHolder {
            // Inflates with the application context and without attaching to parent, which leaves
            // adding the view to the banner.
            val view =
                DataBindingUtil.inflate<ParkingFinePhotoItemBinding>(
                    LayoutInflater.from(Utils.getApp()),
                    R.layout.item_parking_fine_photo,
                    parent,
                    false
                ).root
            return PhotoViewHolder(view)
        }

    }
}
