package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Centred popup over a data-bound layout; the same dialog as [BindingDialog].
 */
abstract class BaseDialog<V : ViewDataBinding>(activity: AppCompatActivity, layoutId: Int) :
    BindingDialog<V>(activity, layoutId)
