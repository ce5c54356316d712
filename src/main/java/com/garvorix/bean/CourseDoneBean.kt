/*
 * Holds a nullable list of completion records whose fields default to empty or zero.
 */
package com.garvorix.bean

import java.util.ArrayList

class CourseDoneBean : BaseBean() {

    var dones : ArrayList<CourseDone>?=null

    class CourseDone {
        var addTime=""
        var amount=0
        var outId=0
    }
}
