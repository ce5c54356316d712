/*
 * Combiner that ignores both of its inputs and always returns true.
 */
package com.garvorix.manager

import com.garvorix.bean.UserInfoBean

internal object TrueCombiner : (Boolean, UserInfoBean) -> Boolean {
    override fun invoke(flag: Boolean, info: UserInfoBean): Boolean {
        return true
    }
}
