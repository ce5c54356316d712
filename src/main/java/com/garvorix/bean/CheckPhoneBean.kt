/*
 * BaseBean subclass holding one integer, isHaveUser, which defaults to zero.
 */
package com.garvorix.bean

class CheckPhoneBean : BaseBean() {

    var isHaveUser = 0

}
