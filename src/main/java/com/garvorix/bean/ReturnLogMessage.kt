/*
 * Collects fixed log entries, each a Pair of a LogActionType value and an English message. They
 * cover app relaunch, trip start and end, parking photos, scooter lock and unlock, and helmet lock
 * and unlock. The five private fields alias LogActionType values, so many entries share one action
 * type, and then only the message tells them apart. All entries are plain vals on a singleton
 * object, built once when the object is first used.
 */
package com.garvorix.bean

object ReturnLogMessage {

    /**
     * These aliases must stay above every Pair below, because object properties initialize in
     * textual order; declared lower, they would still be unset when the pairs read them.
     */
    private val startType = LogActionType.START
    private val endType = LogActionType.END
    private val failType = LogActionType.ACTION_FAIL
    private val successType = LogActionType.ACTION_SUCCESS
    private val helmetUnlockType = LogActionType.HELMET_UNLOCK


    // 应用被强制关闭，用户重新打开应用
    val APP_OPEN_WITH_SHUT_DOWN = Pair(
        LogActionType.APP_LAUNCH,
        "The user has opened the app. The app was previously shut down."
    )

    // 应启动行程失败，重启后，系统向服务器发送请求结束行程
    val START_ERROR_AUTO_CLOSE_LOG_BY_REBOOT = Pair(
        LogActionType.APP_LAUNCH,
        "The trip did not start successfully in the app. After restarting the app, a request from the system was sent to end the trip."
    )

    // 开始行程，行程未成功开始
    val START_ERROR_CLOSE_LOG =
        Pair(startType, "The trip could not be started.")

    // 点击按钮开始行程，开始行程
    val RIDING_WITH_GROUP =
        Pair(startType, "The user attempts to start a new Group Ryde trip on Scooter ID ")


    // 接受结束点击,正在结束
    val END_START = Pair(endType, "The user clicks \"End\", the ending process starts.")

    // 未收到gps信息
    val END_WITH_NO_GPS = Pair(
        failType, "The trip could not be ended. The user clicks \"End\", " +
                "but the system can't retrieve the customer phone's GPS."
    )

    // 未开启蓝牙
    val END_WITH_BLE_TURN_OFF =
        Pair(failType, "The user clicks \"End\", Bluetooth is turned off.")

    // 结束骑行错误，未记录原因
    val END_FAIL_UNKNOWN_ERROR =
        Pair(failType, "The trip could not be ended. Unknown error. Message: ")


    //结束行程 不可停车区
    val END_FAIL_THIS_ZONE =
        Pair(failType, "The trip could not be ended. It is not possible to park in this zone.")


    //结束行程 禁停区，终点不能停车，禁停区
    val END_FAIL_NO_PARKING_ZONE = Pair(
        failType,
        "The trip could not be ended. It is not possible to park in a \"No Parking Zone\"."
    )

    //不可停车在这个操作区域外
    val END_FAIL_OUTSIDE_OPERATE_AREA = Pair(
        failType,
        "The trip could not be ended. It is not possible to park outside the operational area."
    )

    //网络未连接，无法结束行程
    val END_FAIL_NETWORK_ERROR = Pair(
        failType,
        "The trip could not be ended. The system was not able to detect a network connection on the phone."
    )

    // 结束行程 脱机，在线
    val END_WITH_BLE = Pair(endType, "The trip has ended using Bluetooth.")


    // 结束行程 服务器报错
    val END_WITH_BLE_REPORT_ERROR = Pair(
        failType, "A server error is reported when attempting to end the " +
                "trip using Bluetooth."
    )

    // 结束行程失败，车辆未关闭，在线
    val END_WAIT_TIMEOUT_ONLINE =
        Pair(failType, "The trip could not be ended. The scooter is online.")

    // 结束行程失败，车辆未关闭，离线
    val END_WAIT_TIMEOUT_OFFLINE =
        Pair(failType, "The trip could not be ended. The scooter is offline.")
    /**
     * This uses the same fail type as the other end failures; its message joins the offline
     * scooter case with a zone where parking is not allowed.
     */
    val END_WITH_BLE_NO_PARKING_ZONE_OFFLINE =
        Pair(failType, "The trip could not be ended. The scooter is offline, and it is not possible to park in this zone.")


    /**
     * This covers a failed phone-to-scooter Bluetooth link, which differs from
     * END_WITH_BLE_TURN_OFF, whose message only says Bluetooth is off.
     */
    val END_WITH_BLE_CONNECT_ERROR = Pair(
        failType, "The trip could not be ended because the Bluetooth " +
                "connection between phone and scooter failed."
    )

    /**
     * Unlike the scooter entries, this one names an e-bike, with a nonzero speed as the reason the
     * trip could not end.
     */
    val END_WITH_EBIKE_NOT_STOP_ERROR = Pair(
        failType, "The trip could not be ended. The speed of the e-bike is not 0."
    )

    // 点击拍照停车
    val END_TOOK_PHOTO = Pair(LogActionType.END_CAPTURE, "The user took a parking photo.")

    // 拍照结果
    val END_TOOK_PHOTO_RESULT = Pair(successType, "The parking photo. ")


    /**
     * The approved and not-approved photo outcomes use successType and failType, so the action
     * type alone separates the two results.
     */
    val END_TOOK_PHOTO_APPROVED =
        Pair(successType, "The parking photo was approved (by the AI algorithm).")


    val END_TOOK_PHOTO_NOT_APPROVED =
        Pair(failType, "The parking photo was not approved (by the AI algorithm).")

    /**
     * Lock and unlock each follow one pattern: a click entry under its own action type, then a
     * success or failure entry under the shared successType or failType.
     */
    val RIDING_LOCK_CLICK = Pair(LogActionType.LOCK, "The user clicks the \"Lock\" button.")


    val RIDING_LOCK_SUCCESS =
        Pair(successType, "The user clicks the \"Lock\" button. The scooter is locked.")


    val RIDING_LOCK_FAILURE =
        Pair(failType, "The user clicks the \"Lock\" button. The scooter failed to lock.")


    val RIDING_UNLOCK_CLICK = Pair(LogActionType.UNLOCK, "The user clicks the \"Unlock\" button.")


    val RIDING_UNLOCK_SUCCESS =
        Pair(successType, "The user clicks the \"Unlock\" button. The scooter is unlocked.")

    val RIDING_UNLOCK_FAILURE =
        Pair(
            failType,
            " The user clicks the \"Unlock\" button. The scooter failed to unlock."
        )


    /**
     * This entry shares helmetUnlockType with HELMET_UNLOCK_REQUEST, so only the messages separate
     * the button click from the start of the status change.
     */
    val HELMET_UNLOCK_CLICK = Pair(
        helmetUnlockType,
        "The user clicks the \"Helmet Unlock\" button."
    )


    val HELMET_UNLOCK_REQUEST = Pair(
        helmetUnlockType,
        "The user clicks the \"Helmet Unlock\" button. and the helmet status change process starts."
    )

    val HELMET_UNLOCK_REQUEST_SUCCESS = Pair(
        successType,
        "The user clicks the \"Helmet Unlock\" button. and helmet unlock process start."
    )


    val HELMET_UNLOCK_REQUEST_FAILURE = Pair(
        failType,
        "The user clicks the \"Helmet Unlock\" button. and the helmet failed to unlock.(error)"
    )

    /**
     * Unlike HELMET_UNLOCK_REQUEST_SUCCESS, which reports the process starting, this message
     * reports that the helmet is already unlocked.
     */
    val HELMET_UNLOCK_SUCCESS =
        Pair(successType, "The helmet is unlocked.")

    /**
     * The helmet lock click uses LogActionType.HELMET_LOCK directly, since no private alias exists
     * for it.
     */
    val HELMET_LOCK_CLICK =
        Pair(LogActionType.HELMET_LOCK, "The user clicks the \"Helmet Lock\" button.")

    val HELMET_LOCK_SUCCESS =
        Pair(successType, "The helmet is locked.")

    val HELMET_LOCK_FAILURE = Pair(
        failType,
        "The user clicks the \"Helmet Lock\" button. The helmet failed to lock."
    )


    val HELMET_LOCK_REQUEST = Pair(
        helmetUnlockType,
        "The helmet locked. and the helmet status change process starts"
    )

    /**
     * The lock request outcomes mirror the unlock request pair, with success and failure entries
     * under the shared successType and failType.
     */
    val HELMET_LOCK_REQUEST_SUCCESS = Pair(
        successType,
        "The helmet locked. and the helmet status change success."
    )

    val HELMET_LOCK_REQUEST_FAILURE = Pair(
        failType,
        "The helmet locked. and the helmet status change failed.(error)"
    )

}
