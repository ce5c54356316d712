package com.draveto.base.widgets.switchbutton

import android.content.Context
import android.util.AttributeSet

/**
 * The base module's switch: the served kyleduo SwitchButton under the name the layouts use.
 */
open class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.kyleduo.switchbutton.SwitchButton(context, attrs)
