/*
 * A mutable, serializable holder for level display fields; each field stays at zero or empty until
 * a caller fills it.
 */
package com.garvorix.bean

import java.io.Serializable

/**
 * The user's loyalty level as the drawer, the level screen and the ride price show it: the level
 * and its title, whether it is locked, the rides counted toward it (progress of total, countText)
 * and the month coverage and discount of the current level.
 */
class UserLevelInfo() : Serializable {

    /**
     * Gives level and userLevel the same value; every other field keeps its default.
     */
    constructor(level: Int, isLocked: Boolean) : this() {
        this.level = level
        this.userLevel = level
        this.isLocked = isLocked
    }

    var level: Int = 0
    var userLevel: Int = 0

    /**
     * The setter is renamed for Java so it does not clash on the JVM with setLocked below; both
     * assign the same field.
     */
    @set:JvmName("updateLocked")
    var isLocked: Boolean = false

    var title: String = ""
    var countText: String = ""
    var progress: Int = 0
    var total: Int = 0
    var progressText: String = ""
    var levelText: String = ""
    var discountPercent: Int = 0
    var coverNum: Float = 0f
    var gcalNum: Int = 0
    var totalMonthNum: Int = 0

    fun setLocked(locked: Boolean) {
        isLocked = locked
    }
}
