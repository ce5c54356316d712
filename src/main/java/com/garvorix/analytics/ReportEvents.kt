/*
 * Holds the problem-report event names as constants, each paired with a static getter for Java
 * callers; instance returns the object itself.
 */
package com.garvorix.analytics

/**
 * Event names of problem reports. Each name is readable as a constant and through its getter.
 */
object ReportEvents {
    val instance get() = this

    const val report = "report"
    @JvmStatic fun getReport() = report

    const val reportClick = "report_click"
    @JvmStatic fun getReportClick() = reportClick

    const val reportClickEnd = "report_click_end"
    @JvmStatic fun getReportClickEnd() = reportClickEnd
}
