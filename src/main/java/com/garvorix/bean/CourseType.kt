/*
 * Lists the three course modes, with GENERIC as the general mode.
 */
package com.garvorix.bean

enum class CourseType {
    CITY,
    CITY_YOUTH,
    GENERIC //通用模式
}
