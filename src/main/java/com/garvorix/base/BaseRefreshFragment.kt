/*
 * Fragment version of the refresh binding. The wiring happens in setupViews, which BaseFragment
 * calls after the binding and view model exist. The layout is not stored in a field. It is
 * captured by the observer lambdas, which pass it to finishRefresh, finishLoadMore and
 * setNoMoreData. The fragment is registered as the layout's refresh and load-more listener.
 */
package com.garvorix.base

import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseRefreshFragment<V : ViewDataBinding, VM : RefreshViewModel> @JvmOverloads constructor(
    private val layoutId: Int
) : BaseFragment<V, VM>(layoutId), OnRefreshListener, OnLoadMoreListener {

    private fun onRefreshChanged(layout: SmartRefreshLayout, value: Boolean) {
        layout.finishRefresh(value)
    }

    private fun onLoadMoreChanged(layout: SmartRefreshLayout, value: Boolean) {
        layout.finishLoadMore(value)
    }

    private fun onNoMoreDataChanged(layout: SmartRefreshLayout, value: Boolean) {
        layout.setNoMoreData(value)
    }

    private fun bindRefreshLayout() {
        // Captured by the three observer lambdas below, which are owned by the fragment itself.
        val layout = createRefreshLayout()
        viewModel.observeRefreshFinished(this) { onRefreshChanged(layout, it) }
        viewModel.observeLoadMoreFinished(this) { onLoadMoreChanged(layout, it) }
        viewModel.observeNoMoreData(this) { onNoMoreDataChanged(layout, it) }
        layout.setOnRefreshListener(this)
        layout.setOnLoadMoreListener(this)
    }

    abstract fun createRefreshLayout(): SmartRefreshLayout

    override fun setupViews() {
        bindRefreshLayout()
    }

    fun autoRefresh() {
        // Acts on the layout that createRefreshLayout returns at the time of the call.
        createRefreshLayout().autoRefresh()
    }

}
