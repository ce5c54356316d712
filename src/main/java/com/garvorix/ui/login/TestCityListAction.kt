/*
 * Acts as the callback for the loaded test city list, and shows a TestCitySelectDialog with those
 * cities over the given login activity.
 */
package com.garvorix.ui.login

import com.garvorix.bean.TestCityBean
import com.garvorix.weight.dialog.TestCitySelectDialog

class TestCityListAction(private val activity: LoginMainActivity) : (List<TestCityBean>) -> Unit {
    override fun invoke(tags: List<TestCityBean>) {
        showTestCityDialog(tags)
    }

    private fun showTestCityDialog(tags: List<TestCityBean>) {
        TestCitySelectDialog(activity, tags).show()
    }
}
