/*
 * Right-answer count against total count, compared by value as a data class.
 */
package com.garvorix.bean

data class DrunkDrivingResult (val rightCount: Int, val totalCount: Int)
