/*
 * Pairs a PromptType with its message text as one immutable value.
 */
package com.garvorix.bean

data class PromptMessage(
    val type: PromptType,
    val message: String
)
