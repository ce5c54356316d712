/*
 * Backs an issue-report screen: it holds the observable fields bound to the view, builds the
 * selectable issues for a chosen report type and device, collects picture paths, and sends the
 * report. initIssueList has to run before submitIssue, because submitIssue returns at once while
 * reportType is null; loadDeviceInfo reruns it with the device type the server returns. On submit,
 * each picture is compressed and uploaded in parallel, and the report is then sent with whatever
 * URLs came back, even after a failed upload. After a successful report the newest log file is
 * uploaded before submitResult gets 0, while error code 4011 posts 1 instead.
 */
package com.garvorix.ui.report

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ReportAddressBean
import com.garvorix.bean.ReportTypeBean
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LocationManager2
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PictureUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import com.garvorix.http.ApiObserver
import com.garvorix.bean.DisplayItem

class ReportViewModel(application: Application) : BaseViewModel(application) {

    private val tag: String = "ReportViewModel"

    // 上报问题类型
    val typeName = ObservableField("")
    /**
     * Full issue list with its selection state; filteredIssues is refilled with all of these items
     * after each rebuild or selection so the bound view sees the change.
     */
    private val issueItems = ObservableArrayList<DisplayItem>()

    // 上报问题列表
    val filteredIssues = ObservableArrayList<DisplayItem>()

    // QR codeText
    val qrCodeText = ObservableField("")

    //上报位置显示
    val addressText = ObservableField("")

    // 上传图片list
    val picturePaths = ObservableArrayList<String>()

    // 车的图标
    val deviceIcon = ObservableField<Drawable>()

    val idHeadline = ObservableField<String>()

    val idPlaceholder = ObservableField<String>()

    val locationHeadline = ObservableField<String>()

    /**
     * Each flag is true only when the matching bean field equals 1: first from the report type in
     * initIssueList, then replaced by the chosen issue's own values in selectIssue.
     */
    val qrCodeRequired = ObservableBoolean(false)
    val remakeRequired = ObservableBoolean(false)
    val picRequired = ObservableBoolean(false)
    val gpsRequired = ObservableBoolean(false)
    val picChoosable = ObservableBoolean(false)
    /**
     * Recomputed on every add or remove as count < 3, so it turns false once three pictures are
     * held.
     */
    val canAddPic = ObservableBoolean(true)
    val qrScanEnabled = ObservableBoolean(false)
    val showPicHint = ObservableBoolean(false)

    /**
     * 0 after a successful report, posted once the log upload has finished or failed; 1 when the
     * server rejects the report with ApiNoneException code 4011.
     */
    val submitResult = MutableLiveData<Int>()

    /**
     * Filled in init with the current position and, later through a callback, its address;
     * submitReport sends reportAddress, not this bean.
     */
    val locationBean = ReportAddressBean()

    var reportType: ReportTypeBean.Type? = null
    var deviceType: DeviceType = DeviceType.NONE

    // 扫描的 Qr code
    var qrCodeValue: String = ""

    val picturePathCount: Int get() = picturePaths.size

    // 位置信息
    var reportAddress: ReportAddressBean? = null
        set(value) {
            // Only a non-null value updates addressText, so setting null keeps the old address on
            // screen.
            value?.let { addressText.set(it.address) }
            field = value
        }

    /**
     * selectIssue leaves at most one item selected; this is null before any selection and again
     * after initIssueList rebuilds the list.
     */
    val selectedIssue: DisplayItem?
        get() = issueItems.firstOrNull { it.isSelected }

    init {
        //初始化 位置信息，默认为当前位置
        val latLng = LocationManager2.getCurrentLatLng()
        locationBean.latLng = latLng
        // latLng is set at once, but the address can arrive after construction, so
        // locationBean.address may still be unset when it is first read.
        LocationManager2.fetchAddress(latLng) { address ->
            locationBean.address = address
        }
    }

    fun hasPictures(): Boolean = picturePaths.isNotEmpty()

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initIssueList(type: ReportTypeBean.Type?, deviceType: DeviceType) {
        AppLogger.debug(tag, "initIssueList type:${GsonUtils.toJson(type)} deviceType:${deviceType}")
        // Icon and headlines are set before the null check, so they change even with no type;
        // every device type other than BIKE, NONE included, gets the scooter visuals.
        if (deviceType == DeviceType.BIKE) { //ebike
            deviceIcon.set(getResources().getDrawable(R.drawable.ic_report_detail_bike))
            idHeadline.set(getLangString("report_ebikeId_input_headline"))
            locationHeadline.set(getLangString("report_ebike_location_headline"))
            idPlaceholder.set(getLangString("report_ebikeId_input_placeholder"))
        } else { //escooter
            deviceIcon.set(getResources().getDrawable(R.drawable.ic_report_detail_scooter))
            idHeadline.set(getLangString("report_scooterId_input_headline"))
            locationHeadline.set(getLangString("report_location_headline"))
            idPlaceholder.set(getLangString("report_scooterId_input_placeholder"))
        }
        // With a null type, reportType, deviceType, the issue list and the flags all keep their
        // previous values.
        if (type == null) return
        this.deviceType = deviceType
        reportType = type
        val issueList = mutableListOf<ReportTypeBean.Type>()
        // Groups are matched on typeId, typeClass and parentId rather than by identity; if several
        // keys match, the children of all of them are added.
        for (groupType in CityInfoManager.reportTypeMap.keys) {
            if (groupType.typeId == type.typeId &&
                groupType.typeClass == type.typeClass &&
                groupType.parentId == type.parentId
            ) {
                // The list is sorted in place, which also reorders the list held in
                // CityInfoManager.reportTypeMap.
                val list = CityInfoManager.reportTypeMap[groupType]!!
                list.sort()
                for (subList in list) {
                    if (deviceType == DeviceType.BIKE) { // 如果是单车过滤掉不支持单车的问题
                        // BIKE keeps showLimit 1, 2, 4 or 6 and SCOOTER keeps 0, 1, 2 or 5, so an
                        // item with 5 shows only for scooters; NONE keeps every item.
                        if (subList.showLimit in arrayOf(1, 2, 4, 6)) {
                            issueList.add(subList)
                        }
                    } else if (deviceType == DeviceType.SCOOTER) {  // 如果是电动滑板车过滤掉不支持电动滑板车的问题
                        if (subList.showLimit in arrayOf(0, 1, 2, 5)) {
                            issueList.add(subList)
                        }
                    } else {
                        issueList.add(subList)
                    }
                }
            }
        }
        //问题类型
        typeName.set(LanguageManager.getString(type.typeName))
        //问题类型下面的问题
        issueList.sort()
        // Rebuilding drops any earlier selection; every item starts unselected.
        issueItems.clear()
        for (issue in issueList) {
            issueItems.add(
                DisplayItem(
                    issue.typeCode,
                    LanguageManager.getString(issue.typeName),
                    false,
                ).apply { bean = issue }
            )
        }
        filteredIssues.clear()
        filteredIssues.addAll(issueItems)
        // Parent-type flags act as defaults until selectIssue applies the chosen issue's flags.
        qrCodeRequired.set(type.qrCodeRe == 1)
        remakeRequired.set(type.remakeRequired == 1)
        picRequired.set(type.picRequired == 1)
        gpsRequired.set(type.gpsRequired == 1)
        picChoosable.set(type.picChoose == 1)
    }


    //通知后台重置userRePush
    fun resetUserRePush() {
        // On success the cached user's rePush is set to 0 so local state matches the server; with
        // no cached user nothing changes, and errors are only logged.
        ApiRepository.userReMessage(rePush = "0")
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    val bean = UserInfoManager.getUserInfo2()
                    bean?.user?.rePush = 0
                    AppLogger.debug(tag, "userReMessage onSuccess")
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "userReMessage onError:${e.message}")
                }

            })
    }

    fun loadDeviceInfo(qrCode: String) {
        showLoadingDialog()
        ApiRepository.getDeviceInfo("", qrCode)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<DeviceInfoBean>() {
                override fun onSuccess(t: DeviceInfoBean) {
                    notifyLoadingComplete()
                    val type = reportType
                    // A missing scooter falls back to SCOOTER; rerunning initIssueList resets the
                    // issue list, the selection and the flags for the current reportType.
                    val deviceType = t.scooter?.deviceType ?: DeviceType.SCOOTER
                    initIssueList(type, deviceType)
                }

                override fun onError(e: Throwable) {
                    showError(getString(e.message))
                }
            })
    }

    // ==================== 问题和图片 ====================

    fun removePicture(index: Int) {
        AppLogger.debug(tag, "removeIssuePic")
        // removeAt throws for an index outside 0 until size - 1.
        picturePaths.removeAt(index)
        canAddPic.set(picturePaths.size < 3)
    }

    fun submitIssue(qrCode: String, issueType: String, desc: String) {
        // Without a report type nothing is sent and no loading dialog appears.
        val type = reportType ?: return
        val bigClass = type.typeCode.toString()
        val isInUse = if (ScooterManager.hasRunningScooter()) 1 else 0
        // Shared by all upload chains; URLs are appended as uploads finish, so their order can
        // differ from picturePaths.
        val picPath = arrayListOf<String>()
        showLoadingDialog()
        if (picturePaths.size > 0) {
            AppLogger.debug(tag, "uploadFile start size:${picturePaths.size}")
            val observableList = arrayListOf<Single<Boolean>>()
            for (filePath in picturePaths) {
                // An empty compress result skips the upload but still yields true, so that picture
                // is dropped from the report instead of failing the zip.
                val compressObservable = PictureUtils.compressImage(viewModelScope, filePath)
                observableList.add(
                    compressObservable.flatMap {
                        if (!StringUtils.isEmpty(it)) {
                            AppLogger.debug(tag, "compressImage,start uploadFile")
                            val body = RequestBody.create(
                                "image/jpeg".toMediaType(),
                                File(it)
                            )
                            val uploadObservable = ApiRepository.uploadFile(body)
                            uploadObservable.flatMap {
                                AppLogger.debug(tag, "uploadFile file success filePath:${filePath}")
                                picPath.add(it.url)
                                Single.just(true)
                            }
                        } else {
                            AppLogger.debug(tag, "compressImage fail")
                            Single.just(true)
                        }
                    }.subscribeOn(Schedulers.io())
                )
            }
            // zip waits for every chain; if any one fails, onError still submits the report with
            // the URLs gathered up to that point.
            Single.zip(observableList) { true }
                .subscribe(object : ApiObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        AppLogger.debug(tag, "uploadFile onSuccess")
                        submitReport(qrCode, issueType, desc, bigClass, isInUse, picPath)
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.error(tag, "uploadFile onError ${e.message}")
                        submitReport(qrCode, issueType, desc, bigClass, isInUse, picPath)
                    }
                })
        } else {
            submitReport(qrCode, issueType, desc, bigClass, isInUse, picPath)
        }
    }

    private fun submitReport(
        qrCode: String,
        issueType: String,
        desc: String,
        bigClass: String,
        isInUse: Int,
        picPath: ArrayList<String>
    ) {
        // Only the first three URLs are sent and missing slots go as empty strings; with two
        // uploads, pic0 and pic1 are set and pic2 is "".
        val pic0 = if (picPath.size >= 1) picPath[0] else ""
        val pic1 = if (picPath.size >= 2) picPath[1] else ""
        val pic2 = if (picPath.size >= 3) picPath[2] else ""
        ApiRepository.reportIssue(
            qrCode, issueType, pic0, desc, bigClass, reportAddress?.latLng, isInUse.toString(),
            pic1, pic2
        )
            .compose(RxSchedulers.reportSchedulers())
            .subscribe(object : ApiObserver<CommonBean>() {
                override fun onSuccess(t: CommonBean) {
                    AppLogger.debug(tag, "reportIssue onSuccess")
                    // The loading dialog stays up through the log upload and is closed only in its
                    // completion callback.
                    uploadLog {
                        notifyLoadingComplete()
                        submitResult.postValue(0)
                    }
                }

                override fun onError(e: Throwable) {
                    notifyLoadingComplete()
                    AppLogger.debug(tag, "reportIssue exception -> message:${e.message}")
                    if (e is ApiNoneException) {
                        // Code 4011 is reported to the view through submitResult instead of as an
                        // error message; every other failure shows its message.
                        if (e.code == 4011) {
                            submitResult.postValue(1)
                        } else {
                            showError(getString(e.message))
                        }
                    } else {
                        showError(getString(e.message))
                    }
                }
            })
    }

    fun selectIssue(index: Int) {
        // Clearing every flag first keeps exactly one item selected; an index outside the list
        // throws.
        issueItems.forEach { it.isSelected = false }
        val item = issueItems[index]
        item.isSelected = true
        filteredIssues.clear()
        filteredIssues.addAll(issueItems)

        // An item with no bean keeps the flags already shown.
        val issue = item.bean ?: return
        qrCodeRequired.set(issue.qrCodeRe == 1)
        remakeRequired.set(issue.remakeRequired == 1)
        picRequired.set(issue.picRequired == 1)
        gpsRequired.set(issue.gpsRequired == 1)
        picChoosable.set(issue.picChoose == 1)

        val qrCode = ScooterManager.currentQrCode
        // For typeCode 19 while a scooter is running, qrCodeText is prefilled from ScooterManager;
        // qrCodeValue is left unchanged.
        if (issue.typeCode == 19 && ScooterManager.hasRunningScooter()) {
            qrCodeText.set(qrCode)
        }
    }

    fun addPicture(filePath: String) {
        AppLogger.debug(tag, "addIssuePic")
        // Adds whatever the count is; canAddPic only reports whether fewer than three pictures are
        // held.
        picturePaths.add(filePath)
        canAddPic.set(picturePaths.size < 3)
    }

    fun updateQrCode(qrCode: String?) {
        // Null or empty input leaves the previous code in place.
        if (!qrCode.isNullOrEmpty()) {
            qrCodeValue = qrCode
            qrCodeText.set(qrCode)
        }
    }

    private fun uploadLog(onComplete: () -> Unit) {
        val rootPath = Utils.getApp()
        val externalFilesDir =
            rootPath.getExternalFilesDir("Logger")
        // The !! throws when getExternalFilesDir returns null, which Android does when external
        // storage is unavailable; temp_ copies from earlier uploads are filtered out.
        val files = externalFilesDir!!.listFiles { _, name ->
            isNotTempFile(name)
        }
        // With no log files the callback runs at once, so the report result is still posted.
        if (files.isNullOrEmpty()) {
            onComplete()
            return
        }
        // File ordering compares path names lexicographically, so this picks the last name in that
        // order.
        val logFile = files.max()
        AppLogger.debug(tag, "uploadLog filePath:${logFile.absolutePath}")
        // The upload reads a temp_ copy rather than the log file itself.
        val observable = Single.create { emitter ->
            copyToTempFile(logFile, emitter)
        }
        observable.flatMap {
            ApiRepository.uploadLogFile(it)
        }.compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    AppLogger.debug(tag, "uploadLog onSuccess")
                    // Only when App.getDeviceInfo() is false is the whole Logger folder cleared,
                    // temp copy included; otherwise both files remain.
                    if (!App.getDeviceInfo()) {
                        try {
                            FileUtils.deleteAllInDir(externalFilesDir)
                        } catch (e: Exception) {
                            AppLogger.error(tag, "deleteAllInDir exception -> message:${e.message}")
                        }
                    }
                    onComplete()
                }

                // A failed log upload still runs onComplete, so the dialog closes and result 0 is
                // posted.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    AppLogger.debug(tag, "uploadLog exception -> message:${e.message}")
                    onComplete()
                }
            })
    }

    private fun isNotTempFile(name: String?) =
        !name.isNullOrEmpty() && !name.startsWith("temp_")

    private fun copyToTempFile(file: File, emitter: SingleEmitter<File>) {
        // The copy sits beside the original with a temp_ prefix, which isNotTempFile later
        // excludes.
        val tempFile = File(file.parentFile?.absolutePath ?: "", "temp_${file.name}")
        FileUtils.copy(file, tempFile)
        AppLogger.debug(tag, "uploadLog copied filePath:${tempFile.absolutePath}")
        emitter.onSuccess(tempFile)
    }
}
