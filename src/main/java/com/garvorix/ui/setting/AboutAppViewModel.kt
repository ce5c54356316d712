/*
 * Builds the About screen's version history from the data UpgradeManager holds. loadVersions sets
 * the title and, when the list is empty, fetches it before showing. showVersions turns each
 * version into an expandable title row with one child of notes. It publishes the current version's
 * notes and sets the empty flag that the layout binds.
 */
package com.garvorix.ui.setting

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.AppVersionBean
import com.garvorix.bean.ExpandContentBean
import com.garvorix.bean.ExpandTitleBean
import com.garvorix.manager.UpgradeManager
import com.garvorix.utils.RxSchedulers
import java.util.ArrayList

class AboutAppViewModel(application: Application) : BaseViewModel(application) {

    val versionTitle = ObservableField<String>()
    val emptyFlag = ObservableBoolean(false)
    val versionLiveData = MutableLiveData<ArrayList<ExpandTitleBean>>()
    val updateLines = MutableLiveData<ArrayList<String>>()

    /**
     * Shows the release notes UpgradeManager holds, newest first, with the current version's lines
     * on top; fetches them first when none were loaded yet.
     */
    fun loadVersions() {
        versionTitle.set(UpgradeManager.currentVersionName)
        if (UpgradeManager.versionList.isEmpty()) {
            // Both success and failure call showVersions. After a failed fetch the list is still
            // empty, so emptyFlag becomes true.
            RxSchedulers.subscribe(UpgradeManager.fetchAppVersions(), { showVersions() }, { showVersions() })
        } else {
            showVersions()
        }
    }

    private fun showVersions() {
        // The current version's lines are published only when UpgradeManager has info for it.
        UpgradeManager.currentVersionInfo?.let { updateLines.value = it.updateLineList }
        val list = ArrayList<ExpandTitleBean>()
        UpgradeManager.versionList.forEach { info: AppVersionBean.VersionInfo ->
            val title = ExpandTitleBean()
            title.titleContent = info.appVersion
            // Only the first row built gets isFirst.
            title.isFirst = list.isEmpty()
            // Each version row has exactly one child, which holds all of that version's update
            // lines.
            title.childItemList.add(ExpandContentBean().apply { descContentList = info.updateLineList })
            list.add(title)
        }
        emptyFlag.set(list.isEmpty())
        versionLiveData.value = list
    }
}
