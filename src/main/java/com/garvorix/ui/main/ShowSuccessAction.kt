/*
 * Shows the view model's success state each time it is invoked.
 */
package com.garvorix.ui.main

/** 显示成功提示 */
class ShowSuccessAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.viewModel.showSuccess() }
}
