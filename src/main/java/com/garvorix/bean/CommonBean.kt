/*
 * Extends BaseBean with a single string field, useBle, which defaults to empty.
 */
package com.garvorix.bean

class CommonBean : BaseBean() {
    var useBle:String = ""
}
