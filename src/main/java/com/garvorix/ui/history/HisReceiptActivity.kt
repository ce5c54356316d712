/*
 * Shows one or more receipts as swipeable bitmap pages with a row of tabs above them, and shares
 * their PDF files. initData reads the receipt ids and type from the intent and asks
 * ReceiptPdfViewModel to fetch them. When loadResult reports success, the bitmaps go into
 * ReceiptPagerAdapter, and a ReceiptTabAdapter is built over the same ViewPager, so tab count and
 * titles come from the pager adapter. The container button shares the PDFs once they are ready and
 * repeats the fetch until then.
 */
package com.garvorix.ui.history

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ft.sdk.FTAutoTrack
import com.nshmura.recyclertablayout.RecyclerTabLayout
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.ReceiptData
import com.garvorix.bean.ReceiptIdData
import com.garvorix.bean.ReceiptType
import com.garvorix.databinding.ActivityHisReceiptBinding
import com.garvorix.ext.dpToPx
import com.garvorix.ext.getScreenWidth
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils
import java.io.File
import kotlin.math.roundToInt

class HisReceiptActivity :
    BaseActivity<ActivityHisReceiptBinding, ReceiptPdfViewModel>(R.layout.activity_his_receipt) {
    /**
     * Created with the activity and set on the ViewPager once; ReceiptTabAdapter later finds it
     * through viewPager.adapter, so both adapters work from one list of receipts.
     */
    private val pagerAdapter = ReceiptPagerAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        val rideId = intent.getStringExtra("receiptName") ?: ""
        val receipts = intent.getParcelableArrayListExtra<ReceiptIdData>("receiptIds") ?: arrayListOf()
        // A missing extra becomes an empty value, so the screen closes before anything is fetched.
        if (receipts.isEmpty() || rideId.isEmpty()) {
            finish()
            return
        }

        // The receiptName extra must be the exact name of a ReceiptType constant, since valueOf
        // throws for any other string; HisRechargeDetailActivity passes CHARGE.
        viewModel.fetchReceipts(
            receiptIdList = receipts, type = ReceiptType.valueOf(rideId)
        )

        binding.apply {

            ClickUtils.throttleClick(binding.ivIcon) { finish() }

            // Serves as both the share and the retry button: while receiptReady is false, a tap
            // fetches the same ids again, and a failed load sets the title to the retry text.
            ClickUtils.throttleClick(binding.frameContainer) {
                if (this@HisReceiptActivity.viewModel.receiptReady.get()) {
                    sharePdfFiles()
                } else {
                    this@HisReceiptActivity.viewModel.fetchReceipts(
                        receiptIdList = receipts, type = ReceiptType.valueOf(rideId)
                    )
                }
            }

            // Must be set before the loadResult observer can fire, because ReceiptTabAdapter reads
            // the adapter from the ViewPager in its constructor.
            viewPager.adapter = pagerAdapter
        }

        viewModel.loadResult.observe(this) { result ->
            if (result) {
                val count = viewModel.bitmapList.size
                // With a single receipt there is nothing to switch between, so the tab row is
                // hidden.
                binding.recyclerTabLayout.visibility = if (count > 1) View.VISIBLE else View.GONE
                // toList takes a snapshot, so later changes to the view model's list only show
                // after the next setReceipts.
                pagerAdapter.setReceipts(viewModel.bitmapList.toList())
                // Two tabs split the screen width minus 32dp evenly; for example, a 1080px screen
                // at 3x density gives (1080 - 96) / 2 = 492px each. Any other count uses fixed
                // 150dp tabs.
                val itemWith = if (count == 2) {
                    (getScreenWidth() - 32.dpToPx) / count.coerceAtLeast(1)
                } else {
                    150.dpToPx
                }
                binding.recyclerTabLayout.setUpWithAdapter(
                    ReceiptTabAdapter(
                        viewPager = binding.viewPager, itemWidth = itemWith
                    )
                )
                binding.recyclerTabLayout.setPositionThreshold(0.5f)
            } else {
                binding.tvTitle.text = LanguageManager.getText("history_detail_pdf_retry")
            }
        }
    }

    /**
     * Pages each receipt as an inflated view; instantiateItem returns the page view itself as the
     * key, which is why isViewFromObject compares by identity.
     */
    class ReceiptPagerAdapter : PagerAdapter() {
        private var receipts: MutableList<ReceiptData> = mutableListOf()

        override fun getCount(): Int = receipts.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun getPageTitle(position: Int): CharSequence = receipts[position].title

        /**
         * Copies the items into its own list before notifying, so the caller's list can change
         * afterwards without affecting the pages.
         */
        fun setReceipts(items: List<ReceiptData>) {
            receipts.clear()
            receipts.addAll(items)
            notifyDataSetChanged()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.activity_his_receipt_item, container, false)
            val bitmap = receipts[position].bitmap
            bitmap?.let {
                val imageView = view.findViewById<ImageView>(R.id.ivPhoto)!!
                val itemWidth = getScreenWidth() - 32.dpToPx
                // Scales the page height to keep the bitmap's aspect ratio at page width; for
                // example, a 1000x1400 bitmap on a 984px-wide page gets 1400 / 1000 * 984 =
                // 1377.6, rounded to 1378px. A receipt with no bitmap keeps the layout's own size.
                val itemHeight = bitmap.height * 1F / bitmap.width * itemWidth
                imageView.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = itemHeight.roundToInt()
                }
                imageView.setImageBitmap(bitmap)
            }

            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Draws one tab per pager page, all at the given width, with titles from
     * ReceiptPagerAdapter.getPageTitle; the ViewPager passed in must already hold a
     * ReceiptPagerAdapter, since the constructor casts its adapter.
     */
    class ReceiptTabAdapter(viewPager: ViewPager?, private val itemWidth: Int) :
        RecyclerTabLayout.Adapter<ReceiptTabAdapter.ReceiptTabViewHolder>(viewPager) {

        private val pagerAdapter = viewPager?.adapter as ReceiptPagerAdapter

        override fun getItemCount(): Int {
            return pagerAdapter.count
        }

        override fun onBindViewHolder(holder: ReceiptTabViewHolder, position: Int) {
            // currentIndicatorPosition comes from the RecyclerTabLayout base adapter; only that
            // tab gets the bordered background, and the rest stay transparent.
            val selected = position == currentIndicatorPosition
            holder.container.layoutParams.width = itemWidth
            holder.dateTab.text = pagerAdapter.getPageTitle(position)
            holder.dateTab.setBackgroundResource(
                if (selected) R.drawable.bg_solid_white_r8_s1_black200
                else R.drawable.bg_solid_transparent
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptTabViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_his_receipt_tab_item, parent, false)
            return ReceiptTabViewHolder(itemView)
        }

        inner class ReceiptTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var dateTab: TextView = itemView.findViewById<TextView>(R.id.ivDateTab)!!
            val container: FrameLayout = itemView.findViewById<FrameLayout>(R.id.flContainer)!!

            init {
                dateTab.setOnClickListener {
                    onTabClicked(this@ReceiptTabAdapter, this, it)
                }
            }

            private fun onTabClicked(
                adapter: ReceiptTabAdapter, holder: ReceiptTabViewHolder, view: View?
            ) {
                FTAutoTrack.trackViewOnClick(view)
                val layoutPosition = holder.adapterPosition
                adapter.viewPager.currentItem = layoutPosition
            }
        }
    }

    override fun initView() {
        binding.apply {
            tvSubtitle.text = LanguageManager.getText("history_receipt_title")
            tvTitle.text = LanguageManager.getText("history_detail_pdf_export")
            rotateLoadingView.setLoadingTitle(LanguageManager.getText("history_detail_pdf_loading_title"))
            rotateLoadingView.setLoadingDesc(LanguageManager.getText("history_detail_pdf_loading_info"))
            resultInfoView.setInfoTitle(LanguageManager.getText("loading_error_title"))
            resultInfoView.setInfoDesc(LanguageManager.getText("loading_error_tryAgain"))
        }
    }

    /**
     * Turns each exported path into a content URI through the app's FileProvider, whose authority
     * is the package name plus .FileProvider; getUriForFile throws for a file outside the
     * provider's configured paths.
     */
    private fun sharePdfFiles() {
        val pdfUris = viewModel.pdfPaths.map { path ->
            FileProvider.getUriForFile(
                this, "${packageName}.FileProvider", File(path)
            )
        }

        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "application/pdf"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(pdfUris))
        }

        // 启动系统分享菜单
        startActivity(Intent.createChooser(shareIntent, ""))
    }

    /**
     * From Android 11, export needs all-files access; without it the settings screen opens and
     * nothing is exported until this runs again. Older versions ask for write permission and
     * export in the callback.
     */
    private fun requestStorageAndExport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                viewModel.exportReceipts()
            } else {
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                startActivity(intent)
            }
        } else {
            requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                viewModel.exportReceipts()
            }
        }
    }
}
