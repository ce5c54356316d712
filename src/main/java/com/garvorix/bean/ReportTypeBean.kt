/*
 * Holds a possibly null list of report types, each carrying display values and flag fields, and
 * makes every type sortable by its typeOrder.
 */
package com.garvorix.bean

import java.io.Serializable

class ReportTypeBean : BaseBean() {

    var types: ArrayList<Type>? = null

    class Type : Serializable, Comparable<Type> {
        var typeId = 0

        var typeName = ""

        var typeInfo = ""

        var typeCode = 0

        var typeClass = 0

        var parentId = 0

        var uiIcon = ""

        var uiFirst = 0

        var gpsRequired = 0

        var picRequired = 0

        var picChoose = 0

        var typeOrder = 0

        var qrCodeRe = 0

        var remakeRequired = 0

        var showLimit = 0

        var typeStatus = 0

        // Types are ordered by typeOrder, ascending
        override fun compareTo(other: Type): Int {
            // For example, orders 2 and 5 give -3, so the type with order 2 sorts first.
            return typeOrder - other.typeOrder
        }
    }
}
