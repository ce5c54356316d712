/*
 * Pairs a question's right answer and user answer; status defaults to -1.
 */
package com.garvorix.bean

import java.io.Serializable

data class DrunkDrivingQuestionBean(var rightAnswer: Int
                                    , var userAnswer: Int,
                                    var status: Int = -1) : Serializable
