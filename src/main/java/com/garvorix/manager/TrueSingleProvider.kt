/*
 * Maps a Unit to a Single that emits true and ignores its input.
 */
package com.garvorix.manager

import io.reactivex.Single
import io.reactivex.SingleSource

internal object TrueSingleProvider : (Unit) -> SingleSource<out Boolean> {
    override fun invoke(unit: Unit): SingleSource<out Boolean> {
        return Single.just(true)
    }
}
