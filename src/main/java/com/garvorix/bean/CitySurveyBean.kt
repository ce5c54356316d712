/*
 * Holds an optional survey setting whose text fields default to empty strings and whose numeric
 * fields default to zero.
 */
package com.garvorix.bean

class CitySurveyBean : BaseBean() {

    /**
     * Stays null until it is set, so callers must check it before use.
     */
    var surveySet: Setting?=null

    class Setting() {
        var cityId:Int = 0
        var limitChar:Int = 0
        var suId:Int = 0
        var surveyPoint:Int = 0
        var surveyStatus:Int = 0
        var buttonName:String = ""
        var surveyInro:String = ""
        var timeZoneOffset:String = ""
        var startTime:String = ""
        var endTime:String = ""
        var surveyTitle:String = ""
    }
}
