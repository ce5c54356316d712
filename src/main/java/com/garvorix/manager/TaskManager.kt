/*
 * Keeps a stack of weak references to activities, with the newest on top, so callers can get the
 * current or previous activity or find and finish activities by class. addActivity removes any
 * entry for the same instance before pushing, so each instance appears once and moves to the top
 * when it is added again. Entries whose activity has been collected stay in the stack with a null
 * referent until they are removed.
 */
package com.garvorix.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.garvorix.logger.AppLogger
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * This task manager is to manage activities we travelled. It remembers all of them, so it is easy to return to the
 * previous activity.
 *
 */
object TaskManager {

    private val TAG = "TaskManager"

    private val activityStack: Stack<WeakReference<Activity>> = Stack()

    private var activityManager: ActivityManager? = null

    /**
     * Get activity manager.
     */
    private fun getActivityManager(application: Application): ActivityManager? {
        if (null == activityManager) {
            activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }
        return activityManager
    }

    /**
     * Get activity reference by activity.
     */
    private fun findActivityReference(activity: Activity?): WeakReference<Activity>? {
        if (activity == null) {
            return null
        }
        // Matching is by equality with the given instance, so two activities of the same class are
        // kept apart.
        for (wear in activityStack) {
            val currentActivity = wear.get()
            if (currentActivity == activity) {
                return wear
            }
        }
        return null
    }

    /**
     * Add an activity to the task.
     */
    fun addActivity(activity: Activity?) {
        if (null == activity) return
        removeActivity(activity)
        AppLogger.debug(TAG, "add activity ${activity::class.java.simpleName}")
        activityStack.add(WeakReference(activity))
    }

    /**
     * Find activity.
     */
    fun findActivity(clazz: Class<*>): Activity? {
        var activity: Activity? = null
        // The loop keeps the last match, which is the topmost live instance. Because class names
        // are compared, subclasses do not match.
        for (wear in activityStack) {
            if (clazz.name == wear.get()?.javaClass?.name) {
                activity = wear.get()
            }
        }
        return activity
    }

    fun finishActivities(clazz: Class<*>) {
        for (wear in activityStack) {
            if (clazz.name == wear.get()?.javaClass?.name) {
                // Finishes every live instance of the class. Stack entries are not removed here.
                wear.get()?.finish()
            }
        }
    }

    /**
     * Finish all task activities.
     */
    fun finishAllTasks() {
        // Needs the bottom entry still to be alive for its Application. If the stack is empty or
        // that entry was collected, the method returns without doing anything.
        val application = activityStack.getOrNull(0)?.get()?.application ?: return
        val am = getActivityManager(application) ?: return
        am.appTasks?.forEach {
            // A failure on one task is logged and the loop moves on to the remaining tasks.
            try {
                AppLogger.info(
                    TAG,
                    "finishAndRemoveTask baseActivity :${it.taskInfo.baseActivity}" +
                            "topActivity :${it.taskInfo.topActivity}" +
                            "numActivities :${it.taskInfo.numActivities}"
                )
                it.finishAndRemoveTask()
            } catch (e: Exception) {
                AppLogger.error(TAG, "finishAndRemoveTask exception message:${e.message}")
            }
        }
    }

    /**
     * Gets current activity.
     */
    fun getCurrentActivity(): Activity? {
        if (activityStack.isEmpty()) {
            return null
        }
        // Can return null when the top entry's activity has already been collected.
        val current = activityStack.peek().get()
        if (null != current) {
            AppLogger.debug(TAG, "current activity ${current::class.java.simpleName}")
        }
        return current
    }

    /**
     * Gets previous activity.
     */
    fun getPreviousActivity(): Activity? {
        if (activityStack.size < 2) {
            return null
        }
        // Second from the top; with the stack holding activities A and then B, this returns A.
        val previous = activityStack.getOrNull(activityStack.size - 2)?.get()
        if (null != previous) {
            AppLogger.debug(TAG, "previous activity ${previous::class.java.simpleName}")
        }
        return previous
    }

    /**
     * Remove an activity from the task.
     */
    fun removeActivity(activity: Activity?) {
        if (null == activity) {
            return
        }
        val activityWeakReference = findActivityReference(activity)
        if (null != activityWeakReference) {
            if (activityStack.remove(activityWeakReference)) {
                AppLogger.debug(TAG, "remove activity ${activity::class.java.simpleName}")
            }
        }
    }
}
