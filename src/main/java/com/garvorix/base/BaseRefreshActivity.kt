/*
 * Binds a SmartRefreshLayout supplied by the subclass to a RefreshViewModel. During initData, the
 * view model's refresh-finished, load-more-finished and no-more-data flags are forwarded to the
 * layout. The activity registers itself as the layout's refresh and load-more listener, so
 * subclasses implement onRefresh and onLoadMore.
 */
package com.garvorix.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseRefreshActivity<V : ViewDataBinding, VM : RefreshViewModel> @JvmOverloads constructor(
    layoutId: Int
) : BaseActivity<V, VM>(layoutId), OnRefreshListener, OnLoadMoreListener {

    /**
     * Assigned in initData; calling autoRefresh earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshLayout: SmartRefreshLayout

    private fun onRefreshChanged(value: Boolean) {
        // The view model sends false from finishLoading and true from onLoadComplete, which ends
        // the refresh as failed or successful.
        refreshLayout.finishRefresh(value)
    }

    private fun onLoadMoreChanged(value: Boolean) {
        refreshLayout.finishLoadMore(value)
    }

    private fun onNoMoreDataChanged(value: Boolean) {
        // True when the last page held fewer items than the view model's page size of 15.
        refreshLayout.setNoMoreData(value)
    }

    private fun bindRefreshLayout() {
        // createRefreshLayout is called once here and the result is kept for later calls.
        refreshLayout = createRefreshLayout()
        viewModel.observeRefreshFinished(this) { onRefreshChanged(it) }
        viewModel.observeLoadMoreFinished(this) { onLoadMoreChanged(it) }
        viewModel.observeNoMoreData(this) { onNoMoreDataChanged(it) }
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    abstract fun createRefreshLayout(): SmartRefreshLayout

    override fun initData(savedInstanceState: Bundle?) {
        bindRefreshLayout()
    }

    protected fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

}
