/*
 * Sends each incoming intent to handleIntent, both on first start and when it is delivered again.
 * handleIntent passes it to VippsManager only when MainPageActivity or VippsRegisterActivity is
 * already open, and otherwise starts SplashActivity. The activity finishes in both cases.
 */
package com.garvorix.ui.other

import android.content.Intent
import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseViewModel
import com.garvorix.databinding.ActivityVippsBinding
import com.garvorix.manager.TaskManager
import com.garvorix.manager.VippsManager
import com.garvorix.ui.login.VippsRegisterActivity
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.splash.SplashActivity

class VippsActivity : BaseActivity<ActivityVippsBinding, BaseViewModel>(R.layout.activity_vipps) {

    override fun initView() {
    }

    override fun handleNewIntent(intent: Intent) {
        handleIntent(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (hasOpenMainOrRegister()) {
            VippsManager.handleAuthorizationResponse(intent)
        } else {
            startActivityByClass(SplashActivity::class.java)
        }
        // Because both branches finish, this screen never stays on the back stack after handling
        // an intent.
        finish()
    }

    private fun hasOpenMainOrRegister(): Boolean {
        return TaskManager.findActivity(MainPageActivity::class.java) != null
                || TaskManager.findActivity(VippsRegisterActivity::class.java) != null
    }
}
