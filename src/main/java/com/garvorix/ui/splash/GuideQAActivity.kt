/*
 * Runs an onboarding quiz. guideQaList from the view model fills a binder adapter of GuideQABean
 * rows, and picking an answer writes it into the bean and calls onAnswerChanged. That callback
 * rescans every row. One wrong answer records a failed quiz and shows a retry-or-leave dialog; all
 * rows answered correctly record a pass and restart the task on the main page. A load error skips
 * the quiz and goes straight to the main page.
 */
package com.garvorix.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.GuideQABean
import com.garvorix.databinding.ActivityGuideQaBinding
import com.garvorix.databinding.ItemGuideQaBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.utils.ClickUtils.click
import com.garvorix.utils.DisplayUtils
import com.garvorix.weight.dialog.SchoolFailDialog

class GuideQAActivity : BaseActivity<ActivityGuideQaBinding, GuideQaViewModel>(R.layout.activity_guide_qa) {
    private val answerAdapter = BaseBinderAdapter()


    override fun initData(savedInstanceState: Bundle?) {
        answerAdapter.addItemBinder(GuideQABean::class.java, AnswerBinder(::onAnswerChanged),null)
        dataBinding.rvList.adapter = answerAdapter
        dataBinding.rvList.layoutManager = LinearLayoutManager(context)
        dataBinding.rvList.addItemDecoration(ItemSpacingDecoration())
        dataBinding.ivBack.click { finish() }
        // Each emission replaces every row; each row then renders as answered or open from its own
        // bean's selectComplete flag.
        viewModel.guideQaList.observe(this) {
            answerAdapter.setList(it)
        }
        viewModel.loadError.observe(this){
            if(it){
                startMainPage()
            }
        }
    }

    private fun startMainPage(){
        LoginManager.resetRegisterStatus()
        val intent = Intent(context, MainPageActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this activity and all below it from the task,
        // so back from the main page cannot return to the quiz.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startIntent(intent)
        finish()
    }

    // Any wrong answer fails the quiz at once; all answered correctly opens the main page
    private fun onAnswerChanged() {
        var hasWrongAnswer = false
        var selectCount = 0
        // Unanswered rows are skipped: with three questions and two answered correctly,
        // selectCount is 2, hasWrongAnswer stays false, and nothing happens until the third is
        // picked.
        for (item in answerAdapter.data) {
            val bean = item as GuideQABean
            if(bean.selectComplete){
                ++selectCount
                if(bean.userAnswer != bean.answer){
                    hasWrongAnswer = true
                }
            }
        }
        // Rebinding all rows makes the just-answered row switch from its selector state to the
        // result state in convert.
        answerAdapter.notifyDataSetChanged()
        if(hasWrongAnswer){
           //弹框
            viewModel.saveDoQuiz(false)
            // Retry asks the view model for a new quiz, which arrives through guideQaList; the
            // other choice closes this screen.
            SchoolFailDialog(this, onRetry = {
                viewModel.generateQuiz()
            }, onRead = {
                finish()
            }).show()
        }else if(selectCount == answerAdapter.data.size){
            viewModel.saveDoQuiz(true)
            startMainPage()
        }
    }


    override fun initView() {
        dataBinding.tvTitle.text = LanguageManager.getString("intro_school_title")


    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // 添加10dp底部间距
            outRect.set(0, 0, 0, DisplayUtils.dpToPx(10f))
        }
    }

    /**
     * Binds one GuideQABean row; onAnswer is the activity callback run after a selection has been
     * written into the bean.
     */
    private class AnswerBinder(val onAnswer:()->Unit):
        QuickViewBindingItemBinder<GuideQABean, ItemGuideQaBinding>() {

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: BinderVBHolder<ItemGuideQaBinding>,
            data: GuideQABean
        ) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            binding.tvTitle.text = data.title.trim()
            // Answered rows receive data.answer through showResult. Open rows are reset and given
            // a fresh onSelect, replacing any handler a recycled view kept from an earlier item.
            if(data.selectComplete){
                binding.schoolJudgeSelect.showResult(data.answer)
            }else{
                binding.schoolJudgeSelect.reset()
                binding.schoolJudgeSelect.onSelect = {
                    data.selectComplete = true
                    data.userAnswer = it
                    onAnswer.invoke()
                }
            }
        }


        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemGuideQaBinding =
            ItemGuideQaBinding.inflate(layoutInflater, parent, false)
    }

}
