/*
 * An immutable data holder for four dialog texts, where equality compares all four of them.
 */
package com.garvorix.bean

data class CommonDialogBean(val title: String,
                            val message: String,
                            val cancelText: String,
                            val confirmText: String)
