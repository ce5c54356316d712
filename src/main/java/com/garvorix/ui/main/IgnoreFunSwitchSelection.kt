/*
 * Singleton listener for MainFunSwitchView.FunType selections whose body is empty, so selecting
 * any type has no effect.
 */
package com.garvorix.ui.main

import com.garvorix.weight.view.MainFunSwitchView

internal object IgnoreFunSwitchSelection : (MainFunSwitchView.FunType) -> Unit {
    fun onFunSwitchSelected(type: MainFunSwitchView.FunType) {
    }

    override fun invoke(type: MainFunSwitchView.FunType) {
        onFunSwitchSelected(type)
    }
}
