/*
 * Renders each banner card of the score screen and picks its layout from the card position modulo
 * the type count: parking, environment or safety. Every card reads the same user score snapshot,
 * taken once when the adapter is built, and shows a percentage label with a good, middle or bad
 * icon. The parking card also fills a horizontal row of warning icons through WarningIconBinder,
 * one per warning slot allowed in the city. A tap reports the card position to the caller, which
 * reduces it to a type.
 */
package com.garvorix.ui.score

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.databinding.ItemMainWarningBinding
import com.garvorix.databinding.ItemRydeScoreInfoBinding
import com.garvorix.ext.getAppResources
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.ClickUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * Card content is chosen by position and user score. realCount is the number of distinct types
 * that positions cycle through.
 */
class ScoreBannerAdapter(datas: List<String>,
                         private val realCount: Int,
                         private val onScoreClick: (index: Int) -> Unit
) :
    BannerAdapter<String, ScoreBannerAdapter.ScoreViewHolder>(datas) {

    /**
     * Read once at construction, so cards bound later show the score as it was when the adapter
     * was created. If it is null, the score and warning views are left unset.
     */
    private val userInfo = UserInfoManager.getUserScore()

    class ScoreViewHolder(val dataBinding: ItemRydeScoreInfoBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindView(holder: ScoreViewHolder, fineOrder: String, position: Int, size: Int) {
        val itemBinding = holder.dataBinding
        // Flushes pending data-binding work so the view is current before the fields below are set
        // directly.
        itemBinding.executePendingBindings()
        ClickUtils.click(itemBinding.llScore) {
            // layoutPosition is the position in the banner's repeated list, not the type; the
            // activity takes it modulo typeCount before opening the dialog.
            onScoreClick.invoke(holder.layoutPosition)
        }

        // With realCount 3, position 76 gives 1 (environment) and 77 gives 2 (safety). Position 75
        // gives 0, which goes to the first branch because it is not in 1..2.
        when (holder.layoutPosition % realCount) {
            // Parking card, the only one that shows the warning row.
            !in 1..2 -> {
                itemBinding.imgFour.setBackgroundResource(R.drawable.bg_score_detail_top_1)

                itemBinding.tvLabel3.setText(LanguageManager.getLanguageString("score_parking_score_title"))
                itemBinding.tvLabel2.setText(LanguageManager.getLanguageString("score_parking_score_info"))
                itemBinding.tvScore.setText(LanguageManager.getLanguageString("score_parking_goodParking_title"))

                itemBinding.frameTop.visibility = View.VISIBLE
                itemBinding.imgOne.visibility = View.GONE
                itemBinding.layoutOne.visibility = View.VISIBLE

                // A new inner adapter is made on every bind, so the warning row never carries
                // items over from another card that used this holder.
                val mAdapter = BaseBinderAdapter()
                // Registered for the boxed Boolean class because the list holds boxed objects,
                // which the primitive boolean class would not match.
                mAdapter.addItemBinder(Boolean::class.javaObjectType, WarningIconBinder(), null)
                itemBinding.recyclerList.setAdapter(mAdapter)
                itemBinding.recyclerList.setLayoutManager(LinearLayoutManager(holder.dataBinding.root.context, LinearLayoutManager.HORIZONTAL, false))

                userInfo?.userScore?.let {

                    itemBinding.tvLabel1.setText(it.getUserParkingScorePercent())
                    // Thresholds are inclusive: 80 or more is good, 50 up to just under 80 is
                    // middle, and anything lower is bad. A score of 65 gets the middle icon.
                    var drawable = if (it.userParkingScore >= 80.0f) {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_good_big)
                    } else if (it.userParkingScore >= 50.0f) {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_mid_big)
                    } else {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_bad_big)
                    }
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its natural size first; without bounds the icon would not appear.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    itemBinding.tvLabel1.setCompoundDrawables(null, null, drawable, null)
                    // Shows the count of good parkings followed by a fixed suffix.
                    itemBinding.tvSubtitle.setText("${it.userParkingGoodNum}" + " \uD83D\uDD25")
                }

                userInfo?.parkingWarning?.let {

                    val list = ArrayList<Boolean>()
                    // Makes one slot per warning up to cityMaxNum and lights the first userNum.
                    // For example, cityMaxNum 5 and userNum 2 give true, true, false, false,
                    // false. A cityMaxNum below 1 gives an empty row, and a userNum above
                    // cityMaxNum lights every slot.
                    for (index in 1..it.cityMaxNum) {
                        if (index <= it.userNum) {
                            list.add(true)
                        } else {
                            list.add(false)
                        }
                    }
                    mAdapter.setList(list)

                    // The used count and the maximum count fill the title's two arguments in that
                    // order.
                    itemBinding.tvValue.setText(
                        LanguageManager.formatLanguageArray("score_parking_parkingWarning_title",
                        arrayOf("${it.userNum}", "${it.cityMaxNum}")))
                }


            }

            // Environment card: hides the top frame, the extra image and the warning section,
            // leaving the title, info and score label.
            1 -> {
                itemBinding.imgFour.setBackgroundResource(R.drawable.bg_score_detail_top_2)

                itemBinding.tvLabel3.setText(LanguageManager.getLanguageString("score_environment_score_title"))
                itemBinding.tvLabel2.setText(LanguageManager.getLanguageString("score_environment_score_info"))

                itemBinding.frameTop.visibility = View.GONE
                itemBinding.imgOne.visibility = View.GONE
                itemBinding.layoutOne.visibility = View.GONE

                userInfo?.userScore?.let {
                    itemBinding.tvLabel1.setText(it.getUserEnvironmentScorePercent())
                    var drawable = if (it.userEnvironmentScore >= 80.0f) {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_good_big)
                    } else if (it.userEnvironmentScore >= 50.0f) {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_mid_big)
                    } else {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_bad_big)
                    }
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    itemBinding.tvLabel1.setCompoundDrawables(null, null, drawable, null)
                }

            }

            // Safety card: shows the top frame and the extra image but not the warning section,
            // and puts the count of good drives in the subtitle.
            2 -> {
                itemBinding.imgFour.setBackgroundResource(R.drawable.bg_score_detail_top_3)

                itemBinding.tvLabel3.setText(LanguageManager.getLanguageString("score_safety_score_title"))
                itemBinding.tvLabel2.setText(LanguageManager.getLanguageString("score_safety_score_info"))
                itemBinding.tvScore.setText(LanguageManager.getLanguageString("score_safety_goodDriving_text"))

                itemBinding.frameTop.visibility = View.VISIBLE
                itemBinding.imgOne.visibility = View.VISIBLE
                itemBinding.layoutOne.visibility = View.GONE

                userInfo?.userScore?.let {
                    itemBinding.tvLabel1.setText(it.getUserDrivingScorePercent())
                    var drawable = if (it.userDrivingScore >= 80.0f) {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_good_big)
                    } else if (it.userDrivingScore >= 50.0f) {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_mid_big)
                    } else {
                        getAppResources().getDrawable(R.drawable.ic_ryde_score_bad_big)
                    }
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    itemBinding.tvLabel1.setCompoundDrawables(null, null, drawable, null)
                    itemBinding.tvSubtitle.setText("${it.userDrivingGoodNum}" + " \uD83D\uDD25")
                }

            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ScoreViewHolder {
        // Inflates with the application context from Utils, not the parent's context. attachToRoot
        // is false, so the banner attaches the view itself.
        val layoutInflater = LayoutInflater.from(Utils.getApp())
        val dataBinding =
            DataBindingUtil.inflate<ItemRydeScoreInfoBinding>(layoutInflater, R.layout.item_ryde_score_info, parent, false)
        return ScoreViewHolder(dataBinding)
    }

    /**
     * Binds one Boolean per warning slot: true shows the enabled warning image and false the
     * disabled one. Rows are recycled, so both branches set the image.
     */
    class WarningIconBinder :
        QuickViewBindingItemBinder<Boolean, ItemMainWarningBinding>() {

        // 绑定数据到视图
        fun setWarningIcon(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMainWarningBinding>, data: Boolean) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            // 根据数据状态切换图标
            if (data) {
                binding.warningIcon.setImageResource(R.drawable.ic_score_warning_enable)
            } else {
                binding.warningIcon.setImageResource(R.drawable.ic_score_warning_disable)
            }
        }

        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMainWarningBinding>, data: Boolean) {
            setWarningIcon(holder, data)
        }

        // 创建数据绑定
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int,
        ): ItemMainWarningBinding {
            // attachToRoot is false so the RecyclerView attaches the row itself.
            val binding = ItemMainWarningBinding.inflate(layoutInflater, parent, false)
            return binding
        }
    }
}
