/*
 * Bottom sheet explaining one of the user's scores, chosen by type: 1 is environment, 2 is safety,
 * and any other value is parking. onBindView sizes the scroll area to the screen below the status
 * bar. If a score exists, it sets that type's value and analysis texts, then picks a band from the
 * same value: good from 80, middle from 50, bad below. Band and type together choose the summary
 * and improvement strings, so both when blocks must keep the same type mapping. Without a score,
 * only the titles and close button are set.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.UserInfoScoreBean
import com.garvorix.databinding.DialogBottomScoreDetailBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.ClickUtils.setThrottleClick
import kotlin.math.roundToInt

/**
 * des: the dialog for showing user's score detail.
 */
class ScoreDetailDialog(activity: AppCompatActivity, private val type: Int) :
    BaseBottomSheetDialog<DialogBottomScoreDetailBinding>(activity, R.layout.dialog_bottom_score_detail) {

    /**
     * Read once, when the dialog is constructed rather than when it is shown, so a score loaded
     * afterwards appears only in a newly created dialog. It is null when getUserScore() or its
     * userScore is null, and onBindView then leaves every score view as the layout defines it.
     */
    private val userScore: UserInfoScoreBean.UserScore? = UserInfoManager.getUserScore()?.userScore

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "ClickableViewAccessibility")
    override fun onBindView(dataBinding: DialogBottomScoreDetailBinding) {
        // Unlike LevelUpgradeDialog, this sheet can also be closed by back press or an outside
        // tap, besides the imageView1 click.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Fixes the scroll view to the screen height minus App.topStatusHeight. For example, 2400
        // - 80 gives 2320, so the content scrolls within the area below the status bar.
        val layoutParams = dataBinding.scrollView.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight() - App.topStatusHeight
        dataBinding.scrollView.layoutParams = layoutParams

        dataBinding.textView13.text = LanguageManager.getString("score_improment_title")
        dataBinding.textView3.text = LanguageManager.getString("score_analyze_title")

        dataBinding.imageView1.setThrottleClick {
            dismiss()
        }

        userScore?.let {
            // Holds the chosen raw score for the band check below. The 0f start value is always
            // replaced, because every branch of the type switch, including else, assigns it.
            var scorePercent = 0f
            // type 1: environment, 2: safety, anything else: parking
            when (type) {
                // Only the environment type hides contentLayout. The safety and parking branches
                // set it visible explicitly rather than relying on the layout default.
                1 -> {
                    dataBinding.contentLayout.visibility = View.GONE
                    scorePercent = it.userEnvironmentScore
                    // The bar gets the rounded value, but the band check uses the raw one. For
                    // example, 79.5 rounds to 80 on the bar, yet it still falls in the middle band
                    // below.
                    dataBinding.progressBar.progress = scorePercent.roundToInt()
                    // The percentage text comes from the bean's own formatter, so its wording and
                    // rounding are set there, separately from the bar's roundToInt.
                    dataBinding.textView10.text = it.getUserEnvironmentScorePercent()
                    dataBinding.textView5.text = LanguageManager.getString("score_environment_analyze_1_title")
                    dataBinding.textView4.text = LanguageManager.getString("score_environment_analyze_1_info")
                    dataBinding.textView7.text = LanguageManager.getString("score_environment_analyze_2_title")
                    dataBinding.textView6.text = LanguageManager.getString("score_environment_analyze_2_info")
                    dataBinding.textView9.text = LanguageManager.getString("score_environment_analyze_3_title")
                    dataBinding.textView8.text = LanguageManager.getString("score_environment_analyze_3_info")
                    // Every type writes the same six text views and two images. Adding or renaming
                    // a slot in the layout means changing all three branches.
                    dataBinding.imageView2.setImageResource(R.drawable.ic_score_detail_ride_good)
                    dataBinding.imageView3.setImageResource(R.drawable.ic_score_detail_parking)
                }

                // Safety uses the driving score, with its three analysis rows about driving,
                // tandem riding and the camera.
                2 -> {
                    dataBinding.contentLayout.visibility = View.VISIBLE
                    scorePercent = it.userDrivingScore
                    dataBinding.progressBar.progress = scorePercent.roundToInt()
                    dataBinding.textView10.text = it.getUserDrivingScorePercent()
                    dataBinding.textView5.text = LanguageManager.getString("score_safety_analyze_driving_title")
                    dataBinding.textView4.text = LanguageManager.getString("score_safety_analyze_driving_info")
                    dataBinding.textView7.text = LanguageManager.getString("score_safety_analyze_tandem_title")
                    dataBinding.textView6.text = LanguageManager.getString("score_safety_analyze_tandem_info")
                    dataBinding.textView9.text = LanguageManager.getString("score_safety_analyze_camera_title")
                    dataBinding.textView8.text = LanguageManager.getString("score_safety_analyze_camera_info")
                    dataBinding.imageView2.setImageResource(R.drawable.ic_score_detail_ride)
                    dataBinding.imageView3.setImageResource(R.drawable.ic_score_detail_ride_overweight)
                }

                else -> {
                    // Any type other than 1 or 2, including 0 or a negative value, gets the
                    // parking texts, images and score.
                    dataBinding.contentLayout.visibility = View.VISIBLE
                    scorePercent = it.userParkingScore
                    dataBinding.progressBar.progress = scorePercent.roundToInt()
                    dataBinding.textView10.text = it.getUserParkingScorePercent()
                    dataBinding.textView5.text = LanguageManager.getString("score_parking_analyze_parking_title")
                    dataBinding.textView4.text = LanguageManager.getString("score_parking_analyze_parking_info")
                    dataBinding.textView7.text = LanguageManager.getString("score_parking_analyze_bikerack_title")
                    dataBinding.textView6.text = LanguageManager.getString("score_parking_analyze_bikerack_info")
                    dataBinding.textView9.text = LanguageManager.getString("score_parking_analyze_photo_title")
                    dataBinding.textView8.text = LanguageManager.getString("score_parking_analyze_photo_info")
                    dataBinding.imageView2.setImageResource(R.drawable.ic_score_detail_parking)
                    dataBinding.imageView3.setImageResource(R.drawable.ic_score_detail_ride_good)
                }
            }

            when {
                // Bands are checked from the top down on the raw value: 80 and above is good, 50
                // up to just under 80 is middle, and anything lower is bad. For example, 65.0 gets
                // the orange style and the middle texts.
                scorePercent >= 80 -> {
                    // Only the good band shows the percentage in white; the middle and bad bands
                    // both use black900.
                    dataBinding.textView10.setTextColor(activity.getColor(R.color.colorWhite))
                    dataBinding.imageView5.setImageResource(R.drawable.ic_ryde_score_good_big)
                    // The progress drawable is swapped per band, so the bar colour always matches
                    // the colour given to textView11 in the same branch.
                    dataBinding.progressBar.progressDrawable =
                        activity.getDrawable(R.drawable.progress_style_primary500_r12)
                    dataBinding.textView11.setTextColor(activity.getColor(R.color.primary500))
                    dataBinding.imageView6.setImageResource(R.drawable.ic_score_detail_summary_good)
                    // Within each band, the type mapping repeats the first switch. textView12 and
                    // textView11 carry the summary title and text, while textView1 and textView2
                    // carry the improvement tip.
                    when (type) {
                        1 -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_environment_perfect_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_environment_perfect_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_environment_perfect_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_environment_perfect_info")
                        }

                        2 -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_safety_perfect_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_safety_perfect_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_safety_perfect_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_safety_perfect_info")
                        }

                        else -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_parking_perfect_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_parking_perfect_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_parking_perfect_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_parking_perfect_info")
                        }
                    }
                }

                // Reached only when the raw score is below 80, so this branch covers 50 up to just
                // under 80.
                scorePercent >= 50 -> {
                    dataBinding.textView10.setTextColor(activity.getColor(R.color.black900))
                    dataBinding.imageView5.setImageResource(R.drawable.ic_ryde_score_mid_big)
                    dataBinding.progressBar.progressDrawable =
                        activity.getDrawable(R.drawable.progress_style_orange600_r12)
                    dataBinding.textView11.setTextColor(activity.getColor(R.color.orange600))
                    // The middle and bad bands share the same summary image. They differ only in
                    // the score icon, the bar style and the info text colour.
                    dataBinding.imageView6.setImageResource(R.drawable.ic_score_detail_summary_bad)
                    when (type) {
                        1 -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_environment_middle_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_environment_middle_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_environment_middle_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_environment_middle_info")
                        }

                        2 -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_safety_middle_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_safety_middle_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_safety_middle_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_safety_middle_info")
                        }

                        else -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_parking_middle_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_parking_middle_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_parking_middle_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_parking_middle_info")
                        }
                    }
                }

                else -> {
                    // Anything under 50 lands here, including a score of exactly 0.
                    dataBinding.textView10.setTextColor(activity.getColor(R.color.black900))
                    dataBinding.imageView5.setImageResource(R.drawable.ic_ryde_score_bad_big)
                    dataBinding.progressBar.progressDrawable =
                        activity.getDrawable(R.drawable.progress_style_error500_r12)
                    dataBinding.textView11.setTextColor(activity.getColor(R.color.error600))
                    dataBinding.imageView6.setImageResource(R.drawable.ic_score_detail_summary_bad)
                    // Uses the same type mapping as the other bands. Only the key suffix changes,
                    // so a new type needs a branch in all four switches.
                    when (type) {
                        1 -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_environment_bad_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_environment_bad_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_environment_bad_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_environment_bad_info")
                        }

                        2 -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_safety_bad_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_safety_bad_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_safety_bad_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_safety_bad_info")
                        }

                        else -> {
                            dataBinding.textView12.text = LanguageManager.getString("score_detail_parking_bad_title")
                            dataBinding.textView11.text = LanguageManager.getString("score_detail_parking_bad_info")
                            dataBinding.textView1.text = LanguageManager.getString("score_improment_parking_bad_title")
                            dataBinding.textView2.text = LanguageManager.getString("score_improment_parking_bad_info")
                        }
                    }
                }
            }
        }
    }
}
