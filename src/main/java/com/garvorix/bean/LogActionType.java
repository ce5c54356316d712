/*
 * Ten log action kinds; ordinals follow declaration order, so reordering changes them.
 */
package com.garvorix.bean;

public enum LogActionType {
    START, END, LOCK, UNLOCK, END_CAPTURE, APP_LAUNCH, HELMET_UNLOCK, HELMET_LOCK, ACTION_SUCCESS, ACTION_FAIL
}
