/*
 * Response holding a nullable list of CardInfoBean entries under userCard.
 */
package com.garvorix.bean

class MyCardBean : BaseBean() {
    var userCard: ArrayList<CardInfoBean>? = null

}
