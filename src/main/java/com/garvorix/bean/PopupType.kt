package com.garvorix.bean

/**
 * NONE is the fallback for any unmapped adWhen code.
 */
enum class PopupType {
    /**
     * 启动时
     */
    LAUNCH,

    /**
     * 行程开始
     */
    TRIP_START,

    /**
     * 收到新TC
     */
    NEW_TC,

    /**
     * 行程结束
     */
    TRIP_END,

    /**
     * 其它情况
     */
    NONE,
}
