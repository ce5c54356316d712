/*
 * Lists four query kinds, start, end, unlock and lock, with no attached data.
 */
package com.garvorix.bean

enum class  TurnQueryType {
    START,
    END,
    UNLOCK,
    LOCK
}
