/*
 * Lists vehicle kinds; ScooterBean.deviceType yields only BIKE or SCOOTER.
 */
package com.garvorix.bean

enum class DeviceType {
    ALL, BIKE, SCOOTER, NONE
}
