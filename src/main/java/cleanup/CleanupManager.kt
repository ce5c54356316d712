/*
 * Gives shutdown code one call that forwards to JobManager.cancelAll.
 */
package cleanup

import com.garvorix.manager.JobManager

/**
 * Stops the app's pending background work before the process is killed.
 */
object CleanupManager {

    fun release() {
        JobManager.cancelAll()
    }
}
