/*
 * Holds the activity only to reach its view model when invoked.
 */
package com.garvorix.ui.main

/** 刷新 viewModel（使用默认参数） */
class RefreshViewModelAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() { activity.viewModel.refresh() }
}
