/*
 * Response wrapping a list of city levels as CityConfigBean.Level entries.
 */
package com.garvorix.bean

class LevelBean : BaseBean() {
    var cityLes: ArrayList<CityConfigBean.Level>? = null
}
