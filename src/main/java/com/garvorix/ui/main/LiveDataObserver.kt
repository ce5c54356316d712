/*
 * Lets a plain function observe LiveData values.
 */
package com.garvorix.ui.main

import androidx.lifecycle.Observer

/**
 * 把函数适配为 LiveData 的 Observer；相等性按所包装的函数判断。
 */
class LiveDataObserver(private val function:(Any?)->Unit): Observer<Any?> {
    override fun onChanged(t: Any?) { function(t) }

    /**
     * A fresh wrapper of the same function matches an existing one.
     */
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
