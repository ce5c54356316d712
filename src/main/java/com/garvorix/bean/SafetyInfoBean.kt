/*
 * Immutable safety entry where imgResId and desc must be given and type defaults to 0.
 */
package com.garvorix.bean

data class SafetyInfoBean(
    val type: Int = 0,
    val imgResId: Int,
    val desc: String
)
