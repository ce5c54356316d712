package com.garvorix

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** App.onCreate runs its whole main-process start with the real managers. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun onCreateRunsTheMainProcessStart() {
        val app = (RuntimeEnvironment.getApplication() as App)
        assertSame(app, App.appContext)
        // Set only inside the main-process branch, before the managers start.
        assertTrue(App.appStartTime > 0)
    }
}
