/*
 * Unlike its siblings, this callback takes a message and hands it unchanged to showError.
 */
package com.garvorix.ui.main

/** 显示错误提示 */
class ShowErrorAction(private val activity: MainPageActivity) : (String) -> Unit {
    override fun invoke(message: String) { activity.viewModel.showError(message) }
}
