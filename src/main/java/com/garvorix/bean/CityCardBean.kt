/*
 * BaseBean subclass holding a nullable ArrayList of CardInfoBean, null until assigned.
 */
package com.garvorix.bean

class CityCardBean : BaseBean() {
    var cards: ArrayList<CardInfoBean>? = null

}
