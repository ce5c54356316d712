/*
 * Serializable holder for a nullable list of entries, each having nullable title, answer and link
 * fields.
 */
package com.garvorix.bean

import java.io.Serializable
import java.util.ArrayList

class ContactUsDetailBean : Serializable {
    var result : ArrayList<Result>?=null
    /**
     * This class must also be Serializable, so that serializing the outer list succeeds.
     */
    class Result:Serializable{
        var title: String ?=null
        var answer : String? =null
        var linkText : String?=null
        var linkUrl : String?=null
    }
}
