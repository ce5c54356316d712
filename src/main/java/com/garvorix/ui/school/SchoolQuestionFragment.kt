/*
 * Holds the current question and the chosen answer index. showQuestion may arrive before or after
 * the view exists, and both it and setupViews end in bindQuestion, which resets the page for that
 * question. The yes/no view and the option list both pick through selectAnswer, which enables
 * submit. submitAnswer writes userAnswer and status onto the question bean itself. The status
 * check in selectAnswer and submitAnswer therefore blocks a second answer to the same bean, even
 * after the page is rebound. OptionBinder draws each row from the selected index and the image
 * flag, which this fragment sets on it.
 */
package com.garvorix.ui.school

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.CourseQuestionBean
import com.garvorix.databinding.FragmentSchoolQuestionBinding
import com.garvorix.databinding.SchoolLinearItemBinding
import com.garvorix.utils.ClickUtils.onClick
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.weight.dialog.JudgeAnswerDialog

/**
 * 答题页面: one question of a course. Type 0 is yes/no, type 1 picks one text option, type 2 one
 * image option. The answer is checked on submit; the hint dialog's next button hands the question
 * back to [SchoolActivity.onQuestionAnswered].
 */
class SchoolQuestionFragment :
    BaseFragment<FragmentSchoolQuestionBinding, BaseViewModel>(R.layout.fragment_school_question) {

    private var question: CourseQuestionBean? = null
    /**
     * A value of -1 means nothing is picked; submitAnswer ignores taps while it stays -1.
     */
    private var selectedAnswer = -1
    private val optionAdapter = BaseBinderAdapter()
    private val optionBinder = OptionBinder()

    override fun setupViews() {
        dataBinding.submitText.text = getLangString("rydeSchool_answer_submit_button")
        dataBinding.firstSelectView.onSelect = { selectAnswer(it) }
        // Options are plain strings: the text of an option, or for image questions the picture's
        // URL.
        optionAdapter.addItemBinder(String::class.java, optionBinder, null)
        dataBinding.questionList.layoutManager = LinearLayoutManager(context)
        dataBinding.questionList.adapter = optionAdapter
        optionAdapter.setOnItemClickListener { _, _, position -> selectAnswer(position) }
        dataBinding.submitText.onClick { submitAnswer() }
        // Binds a question that showQuestion stored before the view was created.
        question?.let { bindQuestion(it) }
    }

    /** Called by the pager on selection; a page not yet created binds it in setupViews. */
    fun showQuestion(question: CourseQuestionBean) {
        this.question = question
        // Without a view the question is only stored; setupViews binds it later.
        if (view != null) bindQuestion(question)
    }

    private fun bindQuestion(question: CourseQuestionBean) {
        // Each new question clears the pick and disables submit until an answer is chosen.
        selectedAnswer = -1
        dataBinding.titleText.text = question.title
        dataBinding.hintText.visibility = View.GONE
        dataBinding.submitText.isEnabled = false
        val isJudge = question.type == 0
        dataBinding.firstSelectView.visibility = if (isJudge) View.VISIBLE else View.GONE
        dataBinding.questionList.visibility = if (isJudge) View.GONE else View.VISIBLE
        dataBinding.firstSelectView.reset()
        val imageUrl = question.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            dataBinding.firstImage.visibility = View.GONE
        } else {
            dataBinding.firstImage.visibility = View.VISIBLE
            ImageLoaderUtils.loadImage(requireContext(), imageUrl, dataBinding.firstImage)
        }
        // Binder state is reset before setList so the new rows are drawn unchecked.
        optionBinder.apply {
            imageOptions = question.type == 2
            selected = -1
        }
        // Yes/no questions get an empty list. The options are copied into a new ArrayList for the
        // adapter.
        optionAdapter.setList(if (isJudge) arrayListOf() else ArrayList(question.options))
    }

    private fun selectAnswer(answer: Int) {
        // An answered question keeps its answer.
        if (question == null || question?.status != -1) return
        // For option questions the answer is the row's list position; for yes/no questions it is
        // the value firstSelectView passes to onSelect.
        selectedAnswer = answer
        optionBinder.selected = answer
        // All rows are redrawn, because both the previously checked row and the new one change.
        optionAdapter.notifyDataSetChanged()
        dataBinding.submitText.isEnabled = true
    }

    private fun submitAnswer() {
        val question = question ?: return
        // Nothing happens without a pick, or when the question was already answered.
        if (selectedAnswer == -1 || question.status != -1) return
        question.userAnswer = selectedAnswer
        // For example, with rightAnswer 2 and a pick of 2, status becomes 1 and correctHint is
        // shown; a pick of 0 gives status 0 and wrongHint.
        val isRight = selectedAnswer == question.rightAnswer
        question.status = if (isRight) 1 else 0 //1 正确  0 错误
        // Only the yes/no view marks the right answer in place; option lists keep just the user's
        // pick.
        if (question.type == 0) dataBinding.firstSelectView.showResult(question.rightAnswer)
        dataBinding.submitText.isEnabled = false
        // The dialog's callback hands the answered question to the activity; outside a
        // SchoolActivity nothing further happens.
        JudgeAnswerDialog(
            activity as AppCompatActivity,
            isRight,
            if (isRight) question.correctHint else question.wrongHint,
            question.previewTime
        ) {
            (activity as? SchoolActivity)?.onQuestionAnswered(question)
        }.show()
    }

    /** One option row: its text, or its picture for image questions; the chosen row is checked. */
    private class OptionBinder : QuickViewBindingItemBinder<String, SchoolLinearItemBinding>() {
        /**
         * Set by bindQuestion: true only for type 2 questions.
         */
        var imageOptions = false
        /**
         * The position of the chosen row, compared against each row's bindingAdapterPosition; -1
         * checks no row.
         */
        var selected = -1

        override fun convert(holder: BinderVBHolder<SchoolLinearItemBinding>, data: String) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            val position = holder.bindingAdapterPosition
            // Image rows show only the picture, so their selection shows only through the row
            // background.
            if (imageOptions) {
                binding.titleText.visibility = View.GONE
                ImageLoaderUtils.loadImage(context, data, binding.iconImage)
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = data
                binding.iconImage.setImageResource(
                    if (position == selected) R.drawable.ic_radio_check_primary else R.drawable.ic_radio_uncheck_gray2
                )
            }
            binding.root.setBackgroundResource(
                if (position == selected) R.drawable.bg_solid_white_r8_s1_primary else R.drawable.bg_solid_white_r8_s1_black200
            )
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): SchoolLinearItemBinding = SchoolLinearItemBinding.inflate(layoutInflater, parent, false)
    }
}
