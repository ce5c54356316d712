/*
 * Feeds CheckUserTokenBean replies into UserInfoManager.fetchUserNowInfoFor and reads back the
 * orders and fines it holds. Applying the same reply twice, with one order and one fine, must
 * leave one of each rather than two. A reply with neither must leave none. So each check replaces
 * the held lists instead of adding to them.
 */
package com.garvorix.manager

import com.garvorix.App
import com.garvorix.bean.CheckUserTokenBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The unpaid trip orders and fines the app holds are those the last token check reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenCheckOrdersTest {

    @Test
    fun eachCheckReplacesTheHeldOrdersAndFines() {
        val unpaid = CheckUserTokenBean().apply {
            orders = listOf(CheckUserTokenBean.OrdersBean())
            fineOrder = listOf(CheckUserTokenBean.FineOrder())
        }
        // Checked twice (the app's start, then a refresh): each order is held once.
        repeat(2) { UserInfoManager.fetchUserNowInfoFor(false, unpaid).blockingGet() }
        assertEquals(1, UserInfoManager.getOrders().size)
        assertEquals(1, UserInfoManager.getFineOrders().size)
        // An empty bean stands for a check that reports nothing unpaid, and it must clear both
        // lists.
        UserInfoManager.fetchUserNowInfoFor(false, CheckUserTokenBean()).blockingGet()
        assertEquals(0, UserInfoManager.getOrders().size + UserInfoManager.getFineOrders().size)
    }
}
