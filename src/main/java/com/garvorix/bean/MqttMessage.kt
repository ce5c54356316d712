/*
 * Plain holder for MQTT message fields, each a string defaulting to empty.
 */
package com.garvorix.bean

class MqttMessage {
    var type= ""
    var cmd=""
    var num=""
    var useId=""
    var mon=""
    var noId=""

    //上锁无人占用区域提醒
    var  parkId="" //停车区编号
}
