/*
 * Shows the app's version history. initView sets localized headings and asks the view model to
 * load versions. The two LiveData observers registered in initData draw the results: an expandable
 * title list into rvList and the update lines into rvDescList. LiveData hands an observer its
 * latest value once it becomes active, so data posted before the observers attach is still shown.
 */
package com.garvorix.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.ExpandTitleBean
import com.garvorix.databinding.ActivityAboutAppBinding
import com.garvorix.language.LanguageManager
import com.garvorix.ui.setting.adapter.ContactUsDescViewHolder
import com.garvorix.ui.setting.adapter.ContactUsTitleViewHolder
import com.garvorix.utils.ClickUtils

class AboutAppActivity : BaseActivity<ActivityAboutAppBinding, AboutAppViewModel>(R.layout.activity_about_app) {
    /**
     * Assigned only inside the versionLiveData observer, so reading it before the first emission
     * throws.
     */
    private lateinit var expandableAdapter: com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter

    override fun initData(savedInstanceState: Bundle?) {

        with(ClickUtils) {
            dataBinding.ivBack.clickView {
                finish()
            }
        }
        viewModel.versionLiveData.observe(this) { list -> 
            expandableAdapter = ExpandTitleAdapter(list)
            dataBinding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            dataBinding.rvList.adapter = expandableAdapter
        }

        viewModel.updateLines.observe(this) {
            dataBinding.rvDescList.setData(it)
        }
    }

    override fun initView() {
        dataBinding.tvTitle.text = LanguageManager.getText("about_title")
        dataBinding.tvCurrentVersion.text = LanguageManager.getText("about_current_version")
        dataBinding.tvChangeLog.text = LanguageManager.getText("about_changelog_title")
        dataBinding.tvWhatNew.text = LanguageManager.getText("about_version_info_title")

        viewModel.loadVersions()
    }

    /**
     * getItemView expects the Int that getItemViewType returned. An ExpandTitleBean becomes type 1
     * and gets ContactUsTitleViewHolder, and any other item becomes type 2 and gets
     * ContactUsDescViewHolder.
     */
    class ExpandTitleAdapter(data : ArrayList<ExpandTitleBean>): com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter(data){

        //一级分类
        private val TYPE_TITLE = 1
        //二级分类
        private val TYPE_CONTENT = 2

        override fun getItemView(type: Any?): com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem<Any> {
            if(type as Int == TYPE_TITLE)
                return ContactUsTitleViewHolder()
            else//二级分类
                return ContactUsDescViewHolder()
        }

        override fun getItemViewType(d: Any?): Any {
            return if(d is ExpandTitleBean){
                 TYPE_TITLE//一级分类
            }else{
                TYPE_CONTENT//二级分类
            }
        }
    }

}
