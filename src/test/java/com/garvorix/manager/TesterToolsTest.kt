/*
 * Checks under Robolectric that a build without test info ignores the tester settings. A
 * serverAddressType of 0 written here reads back as 1, and a stored testLatLng does not make
 * isMockLocation true. switchLoginInfo also refuses a login bean that carries environment 0.
 */
package com.garvorix.manager

import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.garvorix.App
import com.garvorix.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Outside a test build the tester tools stay shut: the live server, no switching, no fake place. */
@RunWith(RobolectricTestRunner::class)
class TesterToolsTest {

    @Test
    fun aReleaseBuildKeepsTheLiveServerAndTheRealLocation() {
        Utils.init(RuntimeEnvironment.getApplication())
        assertFalse(App.isTestInfo())
        AppPreferences.serverAddressType = 0
        AppPreferences.testLatLng = "59.91:10.75"
        assertEquals(1, AppPreferences.serverAddressType)
        assertFalse(App.isMockLocation())
        assertFalse(LoginManager.switchLoginInfo(LoginBean().apply { token = "t"; topic = "u"; environment = 0 }))
    }
}
