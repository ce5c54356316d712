/*
 * Extends BaseBean with a list of CityConfigBean symbols, empty by default.
 */
package com.garvorix.bean

class CurrencySymbolBean :BaseBean(){
    var symbols :List<CityConfigBean.Symbol> = ArrayList()
}
