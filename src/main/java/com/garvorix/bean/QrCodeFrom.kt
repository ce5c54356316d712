package com.garvorix.bean

/**
 * Records which entry path started the boarding flow.
 */
enum class QrCodeFrom {
    SCAN,  //扫码刮上车


    INPUT,  //输入车辆号码刮上车



    TAP,  //主页点击刮上车


    OTHER    //其它方式进行的刮上车
}
