/*
 * Carries what is needed to connect to one device and normalises it on construction. The MAC is
 * put in colon form, the password is replaced by EncryptUtils.decryptBy applied with password2,
 * and the qrCode chooses the UUID set and the newProtocol flag.
 */
package com.garvorix.bluetooth

import com.garvorix.utils.EncryptUtils
import java.util.UUID

data class ConnectBean(
    val connectType: Int,
    var mac: String,
    var password: String,
    var password2: String,
    val qrCode: String
) {
    val serviceUuid: UUID
    val writeUuid: UUID
    val notifyUuid: UUID
    val newProtocol: Boolean

    init {
        mac = BleUtils.formatMacAddress(mac)
        password = EncryptUtils.decryptBy(password, password2)
        // qrCode above "110000" selects the new UUID set
        if (qrCode.compareTo("110000") > 0) {
            serviceUuid = BleUuids.SERVICE_UUID
            notifyUuid = BleUuids.NOTIFY_UUID
            writeUuid = BleUuids.WRITE_UUID
            newProtocol = true
        } else {
            serviceUuid = BleUuids.SERVICE_UUID_OLD
            notifyUuid = BleUuids.NOTIFY_UUID_OLD
            writeUuid = BleUuids.WRITE_UUID_OLD
            newProtocol = false
        }
    }

    override fun toString(): String {
        // Any connectType other than omniType or ebikeType prints as Common.
        return "name:" + (if (connectType == ConnectType.omniType) "Omni" else if (connectType == ConnectType.ebikeType) "EBike" else "Common") +
                " mac:" + mac +
                " password:" + password +
                " scooterId:" + qrCode
    }
}
