/*
 * Lists the user's notices in a vertical RecyclerView with pull-to-refresh but no paging. Every
 * load goes through viewModel.loadNotices. It is called with refresh=false on start and with
 * refresh=true on a pull, on a needRefresh extra, or when an RxBus event tagged
 * ACTION_SEE_NOTICE_ITEM arrives on the main thread. finish always reports RESULT_OK.
 */
package com.garvorix.ui.notice

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.garvorix.R
import com.garvorix.base.BaseRefreshActivity
import com.garvorix.bean.NoticeListBean
import com.garvorix.databinding.ActivityNoticeListBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.weight.dialog.ReportTypeDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NoticeListActivity : BaseRefreshActivity<ActivityNoticeListBinding, NoticeListViewModel>(R.layout.activity_notice_list) {

    private val adapter = BaseBinderAdapter()

    override fun initView() {
        dataBinding.tvTitle.text=LanguageManager.getText("notifications_list_title")
        dataBinding.tvEmpty.text=LanguageManager.getText("message_records_empty")
    }

    override fun createRefreshLayout(): SmartRefreshLayout = dataBinding.refreshLayout

    /**
     * A pull always requests a full reload rather than the next page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadNotices(refresh = true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //do nothing
    }

    override fun finish() {
        // The result must be set before super.finish to reach the caller, so every exit through
        // finish, including the back icon, returns RESULT_OK with an empty intent.
        setResult(RESULT_OK, Intent())
        super.finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val needRefresh = intent.getBooleanExtra("needRefresh", false)
        dataBinding.ivBack.clickDebounced { finish() }
        dataBinding.ivReport.clickDebounced {
         ReportTypeDialog(this).show()
        }
        adapter.addItemBinder(NoticeListBean.UserMsgListBean::class.java, NoticeItemBinder(), null)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        // The initial load always runs with refresh=false. When needRefresh is true, a second load
        // with refresh=true follows straight after it.
        viewModel.loadNotices(refresh = false)
        if (needRefresh) {
            viewModel.loadNotices(refresh = true)
        }
    }

    @Subscribe(tags = [Tag("ACTION_SEE_NOTICE_ITEM")], thread = EventThread.MAIN_THREAD)
     fun onNoticeItemRead(any:Any) {
      viewModel.loadNotices(refresh = true)
     }
}
