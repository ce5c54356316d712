/*
 * Runs the roadmap screen: a list of proposed functions to vote on, plus a five-line box for
 * sending a suggestion. Votes and suggestions go to the view model, and its suggestResult clears
 * the box and shows a confirmation dialog. A keyboard watcher slides the top section up when the
 * keyboard would cover the input area. It compares against bottomGap, which is measured once the
 * window has focus.
 */
package com.garvorix.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.NewFunctionBean
import com.garvorix.databinding.ActivityRoadmapBinding
import com.garvorix.language.LanguageManager
import com.garvorix.ui.binding.setOnSendListener
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.SoftKeyboardWatcher

class RoadmapActivity : BaseActivity<ActivityRoadmapBinding, RoadmapViewModel>(R.layout.activity_roadmap) {

    private val adapter = BaseBinderAdapter()
    /**
     * Pixels from secondSection's bottom edge to the bottom of the screen. It stays 0 until the
     * window first gains focus, so a keyboard shown earlier counts in full.
     */
    private var bottomGap : Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        with(ClickUtils) {
            dataBinding.iconView.clickView {
                finish()
            }
        }


        // Each Function row reports its id and vote through this callback, which passes both to
        // voteFunction.
        adapter.addItemBinder(NewFunctionBean.Function::class.java, NewFunctionBinder({ funId, vote ->
           viewModel.voteFunction(funId, vote)
        }),null)
        dataBinding.roadmapList.layoutManager = LinearLayoutManager(this)
        dataBinding.roadmapList.adapter = adapter
        dataBinding.roadmapList.addItemDecoration(ItemOffsetDecoration())

        dataBinding.inputText.setHorizontallyScrolling(false);
        dataBinding.inputText.setLines(5)
        dataBinding.inputText.setOnSendListener {
            val text = dataBinding.inputText.text.toString()
            // Empty text is dropped, but text made only of spaces is still submitted.
            if(text.isNotEmpty()){
                viewModel.submitSuggest(text)
            }
        }

        viewModel.suggestResult.observe(this){
            dataBinding.inputText.setText("")
            showDialog(LanguageManager.getText("roadmap_sent_popup_title"), LanguageManager.getText("roadmap_sent_popup_info"), "", LanguageManager.getText("roadmap_sent_popup_close"))
        }

        SoftKeyboardWatcher.registerListener(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener{
            override fun onKeyboardShow(keyboardHeight: Int) {
                // Only the part of the keyboard taller than the free space below secondSection
                // counts. A 1000 px keyboard with bottomGap 900 gives 100, while 800 gives -100,
                // which the clamp turns into 0 so nothing moves.
                val translate = keyboardHeight - bottomGap
                animateTranslation(-translate.coerceAtLeast(0).toFloat())
            }

            override fun onKeyboardHide(keyboardHeight: Int) {
                animateTranslation(0f)
                dataBinding.inputText.clearFocus()
            }
        })
        viewModel.loadNewFunctions()
    }

    private fun animateTranslation(softKeyHeight: Float) {
        // The value passed in only decides whether to move. Any nonzero value shifts firstSection
        // up by a fixed 100 dp, and 0 puts it back; the -0f from the clamp also compares equal to
        // 0f.
        val scale = if(softKeyHeight == 0f) 0 else -DisplayUtils.dpToPx(100f)
        dataBinding.firstSection.animate().setDuration(100)
            .translationY(scale.toFloat())
            .start();
    }

    override fun initView() {
        dataBinding.fourthLabel.text = LanguageManager.getText("roadmap_title")
        dataBinding.secondLabel.text = LanguageManager.getText("roadmap_vote_title")
        dataBinding.firstLabel.text = LanguageManager.getText("roadmap_vote_info")
        dataBinding.thirdLabel.text = LanguageManager.getText("roadmap_suggest_title")
        dataBinding.inputText.hint = LanguageManager.getText("roadmap_suggest_placeholder")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(hasFocus){
            val screenHeight = ScreenUtils.getScreenHeight()
            bottomGap = screenHeight - dataBinding.secondSection.bottom
        }
    }
}
