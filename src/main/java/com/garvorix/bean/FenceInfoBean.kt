/*
 * Holds a list of fence records, each with area, type, capacity counts and an optional polygon of
 * map points. Two records are equal and hash alike when id, area, type and full state match,
 * whatever the exact counts or other fields.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

class FenceInfoBean : BaseBean() {
    var fences: ArrayList<InfoBean>? = null

    class InfoBean {
        var fenId:Int = 0//围栏id
        var fenceArea:String="" //围栏区域
        var fenceHours:String=" "
        var fenceName:String="" //围栏中心
        var fenceImg:String ="" //围栏图片
        var fenceRemake:String="" //围栏备注
        var fenceType:Int = 8
        var allowNum:Int = 1
        var nowNum:Int=0 //当前订单数量
        var clearNum:Int=0 //当前清洁车数量
        var pointList: List<LatLng>? = null
        /**
         * A fence is full once its order count reaches the allowance. For example, with allowNum
         * 1, a nowNum of 1 is full, and an allowNum of 0 is always full.
         */
        fun isFull() :Boolean{
            return nowNum >= allowNum
        }

        override fun equals(other: Any?): Boolean {
            return other is InfoBean && fenId == other.fenId && fenceArea == other.fenceArea&& fenceType == other.fenceType&& isFull() == other.isFull()
        }

        override fun hashCode(): Int {
            var result = fenId
            result = 31 * result + fenceArea.hashCode()
            result = 31 * result + fenceType
            result = 31 * result + isFull().hashCode()

            return result
        }
    }
}
