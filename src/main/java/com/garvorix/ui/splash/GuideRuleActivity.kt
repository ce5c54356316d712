/*
 * Shows a rule page whose labels are all read from LanguageManager keys. On Continue it either
 * opens the quiz or, when the caller passed needQuiz as false, resets the registration status and
 * restarts the task on the main page.
 */
package com.garvorix.ui.splash

import android.content.Intent
import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.GuideRuleBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.utils.ClickUtils.click

class GuideRuleActivity : BaseActivity<GuideRuleBinding, SkipTokenCheckViewModel>(R.layout.activity_guide_rule) {
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra defaults to true, so callers that pass nothing get the quiz.
        val needQuiz = intent.getBooleanExtra("needQuiz",true)
        dataBinding.ivBack.click { finish() }
        dataBinding.tvContinue.click {
          if(needQuiz){
              // This screen stays open under the quiz, so the quiz's back button returns here.
              startActivityByClass(GuideQAActivity::class.java)
          }else{
              LoginManager.resetRegisterStatus()
              // This local intent shadows the activity's own intent inside this branch.
              val intent = Intent(context, MainPageActivity::class.java)
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              // This branch does not call finish(), but CLEAR_TASK with NEW_TASK already removes
              // this activity from the task.
              startIntent(intent)
          }
        }
    }

    override fun initView() {
        dataBinding.extraText.text = LanguageManager.getString("login_rule_title")
        dataBinding.footerText.text = LanguageManager.getString("login_rule_helmet")
        dataBinding.timeText.text = LanguageManager.getString("login_rule_one")
        dataBinding.cancelText.text = LanguageManager.getString("login_rule_sober")
        dataBinding.confirmText.text = LanguageManager.getString("login_rule_lanes")
        dataBinding.statusText.text = LanguageManager.getString("login_rule_park")
        dataBinding.contentText.text = LanguageManager.getString("login_rule_phone")
        dataBinding.messageText.text = LanguageManager.getString("login_rule_inspect")
        dataBinding.tvContinue.text = LanguageManager.getString("login_rule_continue")
    }
}
