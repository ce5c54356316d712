/*
 * Holds a nullable list of CityConfigBean.Course entries, which stays null until assigned.
 */
package com.garvorix.bean

import java.util.ArrayList

class CoursePointsBean : BaseBean() {
    var points : ArrayList<CityConfigBean.Course>?=null
}
