/*
 * Four mutable integer indices, each starting at zero.
 */
package com.garvorix.bean

class PopupIndexBean {
    var newTcIndex = 0
    var startIndex = 0
    var launchIndex = 0
    var endIndex = 0
}
