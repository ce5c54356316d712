/*
 * Response that carries an optional saved group in pd, whose groupId defaults to -1.
 */
package com.garvorix.bean

class SaveGroupBean:BaseBean() {
    var pd:Group? = null

    class Group{
        var groupId:Int =-1
        var gTime:String = ""
        var userId:String = ""
    }
}
