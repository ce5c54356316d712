/*
 * Groups colour values and drawable resource ids used to style a map zone, its border, text,
 * vehicle icons and bottom button.
 */
package com.garvorix.bean

data class MapZoneColor(
        //禁停区域颜色
        var zoneColor: Int,
        //边框颜色
        var borderColor: Int,
        //文字颜色
        var textColor: Int,
        //地图单车小图标
        var iconRes: Int,
        //地图单车小图标（还车点vip选中）
        var iconResSelect: Int,
        //地图单车图标（还车点大图标）
        var iconResSmall: Int,
        //底部按钮
        var  backgroundRes: Int
)
