/*
 * Item binder base that gives subclasses the city symbol config, read from CityInfoManager on
 * first use.
 */
package com.garvorix.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.bean.CityConfigBean
import com.garvorix.manager.CityInfoManager

abstract class BaseCityBinder<T, DB : ViewDataBinding> : QuickDataBindingItemBinder<T, DB>() {

    /**
     * The lazy delegate reads CityInfoManager.symbol once per binder instance and caches it after
     * that.
     */
    private val symbolLazy = lazy { CityInfoManager.symbol }

    protected fun getSymbol(): CityConfigBean.Symbol{
        return symbolLazy.value
    }
}
