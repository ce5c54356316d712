/*
 * Holds the school courses for the fragment, split into pending and completed observable lists,
 * plus a flag that tells whether any course is completed.
 */
package com.garvorix.ui.school

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.bean.CityConfigBean.Course
import java.util.ArrayList

class SchoolViewModel(application: Application) : SkipTokenCheckViewModel(application) {

    val hasCompletedCourses = ObservableBoolean(false)
    val pendingCourses = ObservableArrayList<Course>()
    val completedCourses = ObservableArrayList<Course>()

    /**
     * Clears both lists first, so each call replaces earlier contents; input order is kept within
     * each list, and empty input leaves both lists empty and the flag false.
     */
    fun updateCourses(courseList: ArrayList<Course>) {
        pendingCourses.clear()
        completedCourses.clear()
        for (course in courseList) {
            if (course.isComplete) {
                completedCourses.add(course)
            } else {
                pendingCourses.add(course)
            }
        }
        hasCompletedCourses.set(!completedCourses.isEmpty())
    }
}
