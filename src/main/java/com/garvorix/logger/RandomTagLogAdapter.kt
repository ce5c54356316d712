/*
 * Writes each message to logcat with the tag prefixed by a SecureRandom digit from 0 to 9. A digit
 * that equals the previous one is bumped by one, wrapping 9 to 0, so consecutive lines never share
 * a prefix.
 */
package com.garvorix.logger

import android.util.Log
import com.orhanobut.logger.LogStrategy
import java.security.SecureRandom

class RandomTagLogAdapter : LogStrategy {

    private var lastPrefix = 0

    private fun nextPrefix(): String {
        var randomNumber = (10 * SecureRandom().nextDouble()).toInt()
        if (randomNumber == lastPrefix) {
            randomNumber = (randomNumber + 1) % 10
        }
        lastPrefix = randomNumber
        return randomNumber.toString()
    }

    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, nextPrefix() + tag, message)
    }
}
