/*
 * Shows a pageable card of third-party parking fines, with actions to pay, download, appeal and
 * open a message view. The init block inflates the layout, sets button labels and wires clicks and
 * the banner, so the view is usable as soon as it is built. setThirdFineOrder then fills the
 * shared fineList; it and each page selection call bindFine, which fills currentFine, stopUrl and
 * qrCode. The click handlers and the photo dialog read those fields. Download progress goes out
 * through an optional DownloadListener.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.garvorix.R
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.databinding.ViewParkingFineSuspendBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.FineFileHelper
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.notice.NoticeThirdFineDetailActivity
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.ViewUtils
import com.garvorix.weight.dialog.FinePayDialog
import com.garvorix.weight.dialog.ParkingFineAppealDialog
import com.garvorix.weight.dialog.ParkingFinePhotoDialog
import com.youth.banner.listener.OnPageChangeListener
import com.garvorix.utils.ClickUtils.bindClick

/**
 * 第三方罚款悬浮显示View
 */
class ThirdFineSuspendView : FrameLayout,ViewUtils {

    private val tag = "ThirdFineSuspendView"
    private lateinit var bannerAdapter: ParkingFineAdapter
    /**
     * The cast runs on every access, and initBanner uses it during construction, so the view fails
     * with ClassCastException unless its context is a MainPageActivity.
     */
    private val activity: MainPageActivity get() = context as MainPageActivity
    private var downloadListener: DownloadListener? = null
    private val binding: ViewParkingFineSuspendBinding
    /**
     * This list object is handed to ParkingFineAdapter and is only changed in place, so the
     * adapter always sees the current contents.
     */
    private val fineList = ArrayList<ParkingFineDetailBean>()
    /**
     * Stays null when the list is empty or a page index has no entry, which makes every fine-based
     * click handler a no-op.
     */
    private var currentFine: ParkingFineDetailBean? = null
    /**
     * stopUrl and qrCode come from the last fine that bindFine accepted, and stay empty until one
     * is accepted.
     */
    private var stopUrl: String = ""
    private var qrCode: String = ""

    private fun initClickListeners() {
        // addressText carries the pay label set in init.
        bindClick(binding.addressText) {
            currentFine?.let { parkingFineDetailBean ->
                FinePayDialog(activity, parkingFineDetailBean).show()
            }
        }
        
        // statusText carries the message label and is only visible for declined or lost appeals
        // (see bindFine).
        bindClick(binding.statusText) {
            currentFine?.let { fine ->
                activity.startActivity(Intent(activity, NoticeThirdFineDetailActivity::class.java).apply {
                    putExtra("fineOrder", currentFine)
                })
            }
        }
        
        bindClick(binding.infoLayout) {
            downloadFine()
        }

        // Runs only when the current fine has a parkFine; after the appeal dialog's callback, user
        // info is refreshed with the "parkingFineAppeal" key.
        bindClick(binding.titleText) {
            currentFine?.parkFine?.let { parkingFine ->
                ParkingFineAppealDialog(context as AppCompatActivity, currentFine!!,{
                    UserInfoManager.refreshUserInfo("parkingFineAppeal")
                }).show()
            }
        }

        // Called from init, so bannerAdapter is initialised before any setThirdFineOrder call
        // reaches notifyDataSetChanged.
        initBanner()


    }
    
    private fun initBanner() {
        binding.bannerView.addBannerLifecycleObserver(activity)
            .setIndicator(binding.indicatorView, false)
            .addBannerLifecycleObserver(activity)

        // 设置适配器
        bannerAdapter = ParkingFineAdapter(fineList) {
            // The clicked item may be null; the dialog opens only when it has both parkFine and
            // trip. qrCode and stopUrl come from the fine last bound, not necessarily the clicked
            // one.
            val parkFine = it?.parkFine
            val trip = it?.trip
            if (parkFine != null && trip != null) {
                ParkingFinePhotoDialog(activity,parkFine.fineId.toString(),trip.endTime,qrCode,parkFine.parkingTicket,stopUrl).show()
            }
        }
        binding.bannerView.setAdapter(bannerAdapter, false)
        // 设置页面切换监听
        binding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // getOrNull keeps an out-of-range position from throwing: with 2 fines, position 2
            // sets currentFine to null and leaves the card showing its previous content.
            override fun onPageSelected(position: Int) {
                currentFine = fineList.getOrNull(position)
                currentFine?.let {
                    bindFine(it)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
        })
    }


    /**
     * Does nothing without a current parkFine; otherwise onDownloadStart fires before the helper
     * starts, and onDownloadFinished gets the helper's result.
     */
    private fun downloadFine() {
        currentFine?.parkFine?.let { parkingFine ->
            downloadListener?.onDownloadStart()
            FineFileHelper.downloadFineFile(activity, parkingFine.fineId.toString(), parkingFine.parkingTicket) { isSuccess ->
                downloadListener?.onDownloadFinished(isSuccess)
            }
        }
    }

    interface DownloadListener {
        fun onDownloadStart()
        fun onDownloadFinished(success: Boolean)
    }

    fun getOnDownloadListener(): DownloadListener? = downloadListener
    
    fun setOnDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n", "UseCompatLoadingForDrawables")
    fun setThirdFineOrder(fineOrder: ArrayList<ParkingFineDetailBean>) {

        AppLogger.debug(tag, "setThirdFineOrder")
        fineList.clear()
        fineList.addAll(fineOrder)

        currentFine = fineList.firstOrNull()
        bannerAdapter.notifyDataSetChanged()
        currentFine?.let { bindFine(it) }

        binding.bannerContainer.visibility = if (fineList.size > 1) VISIBLE else GONE

    }

    val dataBinding: ViewParkingFineSuspendBinding
        get() = binding

    /**
     * A null context throws NullPointerException at the !! before the view is built.
     */
    constructor(context: Context?) : this(context!!, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindFine(fineOrder: ParkingFineDetailBean) {

        val parkFine = fineOrder.parkFine
        val trip = fineOrder.trip
        val pics = fineOrder.pics

        if (parkFine != null && trip != null && pics != null) {
            currentFine = fineOrder
            stopUrl = trip.stopUrl
            qrCode = trip.qrCode
            val fineStatus: Int = fineOrder.finalFineStatus

            // Statuses 3 (appeal declined) and 7 (appeal lost) get their own texts and set
            // isAppealDeclined; every other value uses the default fine texts.
            val (infoText,isAppealDeclined) = when (fineStatus) {
                2 -> {
                    binding.noteText.text = LanguageManager.getString("parking_fine_title")
                    LanguageManager.getString("parking_fine_info") to false
                }
                3 -> {
                    binding.noteText.text = LanguageManager.getString("parking_fine_appeal_declined_title")
                    LanguageManager.getString("parking_fine_appeal_declined_info") to true
                }

                4 -> {
                    binding.noteText.text = LanguageManager.getString("parking_fine_title")
                    LanguageManager.getString("parking_fine_info") to false
                }

                5 -> {
                    binding.noteText.text = LanguageManager.getString("parking_fine_title")
                    LanguageManager.getString("parking_fine_info") to false
                }
                7 -> {
                    binding.noteText.text = LanguageManager.getString("parking_fine_appeal_lose_title")
                    LanguageManager.getString("parking_fine_appeal_lose_info") to true
                }

                else -> {
                    binding.noteText.text = LanguageManager.getString("parking_fine_title")
                    LanguageManager.getString("parking_fine_info") to false
                }
            }

            // For declined or lost appeals, the read-more and appeal buttons are hidden and the
            // message button is shown instead.
            binding.dateText.visibility = if (isAppealDeclined) GONE else VISIBLE
            binding.titleText.visibility = if (isAppealDeclined) GONE else VISIBLE
            binding.statusText.visibility = if (isAppealDeclined) VISIBLE else GONE

            // Estimates the width of six text lines. On a 1080 px screen where 64 dp is 168 px,
            // this gives (1080 - 168) * 6 - 20 = 5452 px.
            val maxWidth = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(64F)) * 6 - 20
            val ellipsizedText: CharSequence = TextUtils.ellipsize(infoText, binding.timeText.paint, maxWidth.toFloat(), TextUtils.TruncateAt.END)

            // ellipsize returns a shorter string only when infoText does not fit in maxWidth,
            // which signals that the text overflows six lines.
            val needsReadMore = infoText.length > ellipsizedText.length

            // The full text is always set; maxLines does the visible clipping, so expanding needs
            // no new text.
            binding.timeText.text = infoText
            binding.timeText.maxLines = 6


            // Loads the drawable with bounds set to its minimum size
            fun Context.getBoundedDrawable(resId: Int): Drawable {
                val drawable: Drawable = this.resources.getDrawable(resId)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                return drawable
            }

            // setCompoundDrawables does not measure drawables itself, so they need the bounds set
            // by the helper above.
            val readMore = context.getBoundedDrawable(R.drawable.ic_fine_read_more)
            val readLess = context.getBoundedDrawable(R.drawable.ic_fine_read_less)

            // Captured by the click lambda and recreated on every bind, so each newly bound fine
            // starts collapsed.
            var isExpand = false
            binding.dateText.text = LanguageManager.getString("parking_fine_readMore_button")
            binding.dateText.setCompoundDrawables(readMore, null, null, null)

            if (needsReadMore) {
                binding.dateText.visibility = VISIBLE
                bindClick(binding.dateText) {
                    // Toggles between 6 and 12 visible lines and swaps the button label and icon
                    // to match.
                    if (isExpand){
                        isExpand = false
                        binding.timeText.maxLines = 6
                        binding.dateText.text = LanguageManager.getString("parking_fine_readMore_button")
                        binding.dateText.setCompoundDrawables(readMore, null, null, null)
                    }else{
                        isExpand = true
                        binding.timeText.maxLines = 12
                        binding.dateText.text = LanguageManager.getString("parking_fine_readLess_button")
                        binding.dateText.setCompoundDrawables(readLess, null, null, null)
                    }
                }
            } else {
                binding.dateText.visibility = GONE
            }
        }
    }

    init {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_parking_fine_suspend,this, true)

        // Labels pair with the handlers in initClickListeners: priceText is download, addressText
        // is pay, statusText is message and titleText is appeal.
        binding.priceText.text = LanguageManager.getString("parking_fine_download_button")
        binding.addressText.text = LanguageManager.getString("parking_fine_pay_button")
        binding.statusText.text = LanguageManager.getString("parking_fine_message_button")
        binding.titleText.text = LanguageManager.getString("parking_fine_appeal_button")

        initClickListeners()
    }


}
