/*
 * Drives the helmet lock of the scooter in use. Each call finds the current ride through
 * ScooterManager, connects over Bluetooth with ConnectionManager, and asks the lock either for its
 * state or to open. The answer is written into the ride's tripHelmetStatus flags, passed to the
 * shared listener as a code, and for some transitions reported to the server. initHelmet must
 * succeed (initHelmetComplete true) before checkHelmet or openHelmet will talk to the lock. The
 * two network callbacks apply the same flags from server events looked up by useId.
 */
package com.garvorix.manager

import androidx.appcompat.app.AppCompatActivity
import com.draveto.base.utils.TimerHelper
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.RideStatus
import com.garvorix.bluetooth.ConnectListener
import com.garvorix.bluetooth.ConnectionManager
import com.garvorix.bluetooth.HelmetListener
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.logger.AppLogger as LogHelper
import com.garvorix.utils.RxSchedulers
import com.garvorix.weight.dialog.UnlockHelmetDialog

object HelmetManager {

    /**
     * The only observer; setting it replaces the previous one. All calls use a safe call, so while
     * it is null, status changes are dropped. Code 1 goes with isUsingHelmet = true. Code 2
     * follows a lock-back in checkHelmet or from the network. Code 0 is used in the remaining
     * cases.
     */
    var listener: HelmetStatusListener? = null

    /**
     * Checks whether the helmet is back in its lock. onStart fires before any Bluetooth work. The
     * single onSuccess fires only when the lock reports locked. onError receives an already
     * localised message.
     */
    fun checkHelmet(
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val info = ScooterManager.getCurrentUsingScooter()
        // The == true comparison also covers a null ride or null scooterInfo, so any of those ends
        // in the else branch with the unavailable message.
        if (info?.scooterInfo?.hasNewHelmet == true) {
            // If scooterInfo is null here, the method returns without invoking any callback.
            val scooter = info.scooterInfo ?: return
            LogHelper.log("check helmet(${info.qrCode}) status start")
            ScooterManager.returnLog(ReturnLogMessage.HELMET_LOCK_CLICK, info)
            onStart.invoke()
            // Not initialised yet: start initHelmet and report failure after 2000 ms no matter how
            // init ends, so the user has to try again once init has set the flags.
            if (!info.tripHelmetStatus.initHelmetComplete) {
                initHelmet()
                TimerHelper.runDelayed(2000) {
                    onError.invoke(LanguageManager.getString("ageVerify_error_message"))
                }
            } else {
                ConnectionManager.connect(scooter.bleConnectBean, object : ConnectListener {
                    override fun onConnectSuccess() {
                        ConnectionManager.checkHelmet(object : HelmetListener {
                            // In a check, this lock answer is treated as a failure and only logged
                            // and reported.
                            override fun onHelmetOpened(qrCode: String) {
                                LogHelper.log("check helmet error")
                                onError.invoke(LanguageManager.getString("ageVerify_error_message"))
                            }

                            // Helmet is out of the lock: the ride is marked as using it with code
                            // 1. On this path neither onSuccess nor onError is invoked.
                            override fun onHelmetChecked(qrCode: String) {
                                LogHelper.log("check helmet return:false")
                                val currentInfo = ScooterManager.getUsingScooterByQrCode(qrCode)
                                currentInfo?.tripHelmetStatus?.isUsingHelmet = true
                                listener?.onHelmetStatusChanged(qrCode, 1)
                            }

                            override fun onHelmetLocked(qrCode: String) {
                                LogHelper.log("check helmet return:true")
                                val currentInfo = ScooterManager.getUsingScooterByQrCode(qrCode)
                                // Read before the flag is cleared on the next line. Reading it
                                // afterwards would always give false. The upload therefore happens
                                // only on an in-use to locked transition, and repeated checks of
                                // an already locked helmet do not report status 2 again.
                                val needUpload = currentInfo?.tripHelmetStatus?.isUsingHelmet == true
                                currentInfo?.tripHelmetStatus?.isUsingHelmet = false
                                listener?.onHelmetStatusChanged(qrCode, 2)
                                if (needUpload) {
                                    ScooterManager.returnLog(ReturnLogMessage.HELMET_LOCK_REQUEST, info)
                                    // Status 2 is the lock-back value (see the comment on
                                    // uploadHelmetStatus). The result only chooses which return
                                    // log is written.
                                    uploadHelmetStatus(2, qrCode) {
                                        if (it) {
                                            ScooterManager.returnLog(ReturnLogMessage.HELMET_LOCK_REQUEST_SUCCESS, info)
                                        } else {
                                            ScooterManager.returnLog(ReturnLogMessage.HELMET_LOCK_REQUEST_FAILURE, info)
                                        }
                                    }
                                }
                                // Called at once, without waiting for the upload above to finish.
                                onSuccess.invoke()
                            }
                        })
                    }

                    override fun onConnectError() {
                        LogHelper.log("check helmet(${info.qrCode}) connect failed")
                        onError.invoke(LanguageManager.getString("ageVerify_error_message"))
                    }
                }, ScooterManager)
            }
        } else {
            onError.invoke(LanguageManager.getString("trip_helmet_unavailable_message"))
        }
    }

    /**
     * Reads the lock once to seed the ride's helmet flags. It does nothing unless init is still
     * pending, the scooter has the new helmet and the ride is RUNNING. It has no callbacks: its
     * results appear only as flags, listener codes and uploads, which checkHelmet and openHelmet
     * read later.
     */
    fun initHelmet() {
        val info = ScooterManager.getCurrentUsingScooter() ?: return

        val scooterInfo = info.scooterInfo ?: return
        if (!info.tripHelmetStatus.initHelmetComplete &&  scooterInfo.hasNewHelmet && info.rideStatus == RideStatus.RUNNING) {
            LogHelper.log("init helmet(${info.qrCode}) status start")
            ConnectionManager.connect(scooterInfo.bleConnectBean, object : ConnectListener {
                override fun onConnectSuccess() {
                    ConnectionManager.checkHelmet(object : HelmetListener {
                        override fun onHelmetOpened(qrCode: String) {
                            LogHelper.log("init helmet(${qrCode}) error")
                            val currentInfo = ScooterManager.getUsingScooterByQrCode(qrCode)
                            // Keeps init pending, so the next check or open starts initHelmet
                            // again.
                            currentInfo?.tripHelmetStatus?.initHelmetComplete = false
                        }

                        // Helmet out of the lock at init. If the running trip already recorded
                        // helmet use, that use is restored with code 1. Otherwise the helmet is
                        // absent without a rental record: the server is told there is no new
                        // helmet and isHelmetMiss is set, which makes openHelmet refuse with the
                        // unavailable message.
                        override fun onHelmetChecked(qrCode: String) {
                            LogHelper.log("init helmet(${qrCode}) result:open")
                            val currentInfo = ScooterManager.getUsingScooterByQrCode(qrCode)
                            currentInfo?.tripHelmetStatus?.initHelmetComplete = true
                            if (currentInfo?.tripHelmetStatus?.hasRidingTrip == true) {
                                if (currentInfo.tripHelmetStatus.ridingTripUseHelmet) {
                                    currentInfo.tripHelmetStatus.isUsingHelmet = true
                                    listener?.onHelmetStatusChanged(qrCode, 1)
                                } else {
                                    uploadHaveNewHelmet(false, qrCode)
                                    currentInfo.tripHelmetStatus.isHelmetMiss = true
                                    listener?.onHelmetStatusChanged(qrCode, 0)
                                    LogHelper.log("init helmet(${qrCode}) result:open&miss")
                                }
                            } else {
                                uploadHaveNewHelmet(false, qrCode)
                                currentInfo?.tripHelmetStatus?.isHelmetMiss = true
                                listener?.onHelmetStatusChanged(qrCode, 0)
                                LogHelper.log("init helmet(${qrCode}) result:open&miss new trip")
                            }
                        }

                        // Helmet in the lock at init. If the trip had been using it, it counts as
                        // returned: status 2 is uploaded and code 0 is sent. For a new trip, both
                        // usage flags are cleared.
                        override fun onHelmetLocked(qrCode: String) {
                            LogHelper.log("init helmet(${qrCode}) result:close")
                            val currentInfo = ScooterManager.getUsingScooterByQrCode(qrCode)
                            currentInfo?.tripHelmetStatus?.initHelmetComplete = true
                            if (currentInfo?.tripHelmetStatus?.hasRidingTrip == true) {
                                if (currentInfo.tripHelmetStatus.ridingTripUseHelmet) {
                                    currentInfo.tripHelmetStatus.isUsingHelmet = false
                                    uploadHelmetStatus(2, qrCode)
                                    listener?.onHelmetStatusChanged(qrCode, 0)
                                    LogHelper.log("init helmet(${qrCode}) result:close&return")
                                } else {
                                    listener?.onHelmetStatusChanged(qrCode, 0)
                                }
                            } else {
                                LogHelper.log("init helmet(${qrCode}) result:close&return new trip")
                                currentInfo?.tripHelmetStatus?.isUsingHelmet = false
                                currentInfo?.tripHelmetStatus?.isHelmetMiss = false
                                listener?.onHelmetStatusChanged(qrCode, 0)
                            }
                        }
                    })
                }

                override fun onConnectError() {
                    LogHelper.log("init helmet(${info.qrCode}) status error")
                }
            }, ScooterManager)
        }
    }

    // 向服务器上报头盔状态：1=开锁，2=锁回
    private fun uploadHelmetStatus(status: Int, qrCode: String, onComplete: (Boolean) -> Unit = {}) {
        val info = ScooterManager.getUsingScooterByQrCode(qrCode)
        if (info != null) {
            RxSchedulers.subscribe(ApiRepository.reportRideStatus(info.useId, status, 0, ""), {
                AppLogger.debug(ScooterManager.tag, "useHelmet onSuccess status:${status}")
                onComplete(true)
            }, {
                AppLogger.error(ScooterManager.tag, "useHelmet onError, ${it.message}")
                onComplete(false)
            })
        }
    }

    /**
     * Sends the has-new-helmet flag for the ride's useId. The result is only logged, and an
     * unknown qrCode makes it a no-op.
     */
    private fun uploadHaveNewHelmet(isHaveNewHelmet:Boolean,qrCode: String) {
        val info = ScooterManager.getUsingScooterByQrCode(qrCode)
        if (info != null) {
            RxSchedulers.subscribe(ApiRepository.submitHelmetStatus(info.useId,isHaveNewHelmet), {
                AppLogger.debug(ScooterManager.tag, "uploadHaveNewHelmet onSuccess isHaveNewHelmet:${isHaveNewHelmet}")
            }, {
                AppLogger.error(ScooterManager.tag, "uploadHaveNewHelmet onError, ${it.message}")
            })
        }
    }

    /**
     * A server-side lock-back: clears isUsingHelmet, sends code 2 and uploads status 2. Unlike the
     * open event, it does not touch ridingTripUseHelmet.
     */
    fun onHelmetClosedByNetwork(useId:String) {
        LogHelper.log("helmet closed by network, useId:${useId}")
        val info = ScooterManager.getUsingScooterByUseId(useId)
        info?.let { info ->
            info.tripHelmetStatus.isUsingHelmet = false
            listener?.onHelmetStatusChanged(info.qrCode, 2)
            uploadHelmetStatus(2, info.qrCode)
        }
    }

    /**
     * A server-side unlock: marks the trip as having used the helmet and sends code 1, with no
     * upload.
     */
    fun onHelmetOpenedByNetwork(useId:String) {
        LogHelper.log("helmet opened by network, useId:${useId}")
        val info = ScooterManager.getUsingScooterByUseId(useId)
        info?.let { info ->
            info.tripHelmetStatus.ridingTripUseHelmet = true
            info.tripHelmetStatus.isUsingHelmet = true
            listener?.onHelmetStatusChanged(info.qrCode, 1)
        }
    }

    /**
     * Nothing happens until the user confirms in UnlockHelmetDialog. Status 1 is uploaded first,
     * and the lock is asked to open only if the upload succeeds, so the server records the unlock
     * before the helmet is released. Every path after confirmation ends in onError, except the
     * open answer, which calls onSuccess.
     */
    fun openHelmet(context: AppCompatActivity,onStart: () -> Unit,onSuccess: () -> Unit,onError: (String) -> Unit){
        val info = ScooterManager.getCurrentUsingScooter()
        if(info?.scooterInfo?.hasNewHelmet == true){
            val scooter = info.scooterInfo ?: return
            LogHelper.log("open helmet(${info.qrCode}) start")
            val dialog = UnlockHelmetDialog(context, onUnlockHelmet = {
                ScooterManager.returnLog(ReturnLogMessage.HELMET_UNLOCK_CLICK, info)
                onStart.invoke()
                if (!info.tripHelmetStatus.initHelmetComplete) {
                    initHelmet()
                    TimerHelper.runDelayed(2000) {
                        onError.invoke(LanguageManager.getString("trip_helmet_unlock_fail_message"))
                    }
                } else if (info.tripHelmetStatus.isHelmetMiss) {
                    onError.invoke(LanguageManager.getString("trip_helmet_unavailable_message"))
                } else {
                    ConnectionManager.connect(scooter.bleConnectBean, object : ConnectListener {
                        override fun onConnectSuccess() {
                            ScooterManager.returnLog(ReturnLogMessage.HELMET_UNLOCK_REQUEST, info)
                            uploadHelmetStatus(1, info.qrCode) {
                                if (it) {
                                    ScooterManager.returnLog(
                                        ReturnLogMessage.HELMET_UNLOCK_REQUEST_SUCCESS,
                                        info
                                    )
                                    ConnectionManager.openHelmet(object : HelmetListener {
                                        // Status 1 has already been reported, so status 2 is
                                        // uploaded to undo it, and code 0 is sent.
                                        override fun onHelmetOpened(qrCode: String) {
                                            LogHelper.log("open helmet(${qrCode}) error")
                                            uploadHelmetStatus(2, qrCode)
                                            listener?.onHelmetStatusChanged(qrCode, 0)
                                            onError.invoke(
                                                LanguageManager.getString(
                                                    "trip_helmet_unlock_fail_message"
                                                )
                                            )
                                        }

                                        // The helmet is out: the trip is recorded as using it,
                                        // which the init and lock-back paths later read through
                                        // ridingTripUseHelmet.
                                        override fun onHelmetChecked(qrCode: String) {
                                            LogHelper.log("open helmet(${qrCode}) status:open")
                                            ScooterManager.returnLog(
                                                ReturnLogMessage.HELMET_UNLOCK_SUCCESS,
                                                info
                                            )
                                            val currentInfo =
                                                ScooterManager.getUsingScooterByQrCode(qrCode)
                                            currentInfo?.tripHelmetStatus?.ridingTripUseHelmet =
                                                true
                                            currentInfo?.tripHelmetStatus?.isUsingHelmet = true
                                            listener?.onHelmetStatusChanged(qrCode, 1)
                                            onSuccess.invoke()
                                        }

                                        // The lock stayed closed: the earlier status 1 is undone
                                        // with status 2 and both usage flags are cleared.
                                        override fun onHelmetLocked(qrCode: String) {
                                            LogHelper.log("open helmet(${qrCode}) status:close")
                                            uploadHelmetStatus(2, qrCode)
                                            val currentInfo =
                                                ScooterManager.getUsingScooterByQrCode(qrCode)
                                            currentInfo?.tripHelmetStatus?.ridingTripUseHelmet =
                                                false
                                            currentInfo?.tripHelmetStatus?.isUsingHelmet = false
                                            listener?.onHelmetStatusChanged(qrCode, 0)
                                            onError.invoke(
                                                LanguageManager.getString(
                                                    "trip_helmet_unlock_fail_message"
                                                )
                                            )
                                        }
                                    })
                                } else {
                                    LogHelper.log("open helmet(${info.qrCode}) network error")
                                    ScooterManager.returnLog(
                                        ReturnLogMessage.HELMET_UNLOCK_REQUEST_FAILURE,
                                        info
                                    )
                                    // The upload of status 1 failed, so the lock is never asked to
                                    // open. Code 0 is sent, and the message asks the user to check
                                    // the network.
                                    listener?.onHelmetStatusChanged(info.qrCode, 0)
                                    onError.invoke(LanguageManager.getString("login_checkNetwork_popup_title"))
                                }
                            }
                        }

                        override fun onConnectError() {
                            LogHelper.log("open helmet(${info.qrCode}) connect failed")
                            onError.invoke(
                                LanguageManager.getString(
                                    "trip_helmet_unlock_fail_message"
                                )
                            )
                        }
                    }, ScooterManager)
                }
            })
            // All callbacks of this call run only from the dialog's unlock action.
            dialog.show()
        } else {
            // No ride in use, or its scooter has no new helmet.
            onError.invoke(LanguageManager.getString("trip_helmet_unavailable_message"))
        }
    }


    /**
     * 头盔状态监听器接口
     */
    interface HelmetStatusListener {
        /**
         * @param qrCode 二维码
         * @param status 头盔状态
         */
        fun onHelmetStatusChanged(qrCode: String, status: Int)
    }
}
