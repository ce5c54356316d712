/*
 * Carries five string fields, each empty by default, alongside BaseBean's members.
 */
package com.garvorix.bean

class VippInfoBean : BaseBean(){

    var vippsKeyo = ""
    var vippsKeyn = ""
    var baseUrl = ""
    var vippsIdo = ""
    var vippsIdn = ""
}
