/*
 * Per-tick handler for trip-status polling that throttles the status query. Tick 0 is skipped,
 * each counted tick bumps the shared ScooterManager.pollCount, and the query runs only when the
 * count is 1, 4, 7 and so on, each time also bumping pollRetries. When postTripCheck calls back,
 * the poll type picks which ScooterManager event to raise, with IOT_STATUS as its source.
 */
package com.garvorix.manager

import com.garvorix.bean.TurnQueryType
import com.garvorix.manager.ScooterManager.TripEventSource

// 轮询回调：tick 为 0 时忽略，每3次tick才真正调用查询接口，见 pollCount % 3 == 1
class TurnPollCallback(
    private val type: TurnQueryType,
    private val typeName: String,
    private val qrCode: String
) : (
    Int
) -> Unit {
    override fun invoke(tick: Int) {
        onTurnTick(tick)
    }

    private fun onTurnTick(tick: Int) {
        if (tick == 0) {
            return
        }
        if (type == TurnQueryType.END) {
            // 只有还在骑行时才继续轮询结束骑行
            if (ScooterManager.riding) {
                ScooterManager.pollCount++
                // 间隔3次触发一次请求
                if (ScooterManager.pollCount % 3 == 1) {
                    ScooterManager.pollRetries++
                    ScooterManager.postTripCheck(typeName, type) {
                        ScooterManager.onEndTripSuccess(
                            qrCode,
                            TripEventSource.IOT_STATUS
                        )
                    }
                }
            }
        } else {
            // Non-END types count on every nonzero tick, whatever the value of riding.
            ScooterManager.pollCount++
            if (ScooterManager.pollCount % 3 == 1) {
                ScooterManager.pollRetries++
                ScooterManager.postTripCheck(typeName, type) {
                    // Each type maps to the event matching its direction; any other type does
                    // nothing.
                    when (type) {
                        TurnQueryType.START -> ScooterManager.onStartTripSuccess(
                            qrCode,
                            TripEventSource.IOT_STATUS
                        )

                        TurnQueryType.UNLOCK -> ScooterManager.onResumeTrip(
                            qrCode,
                            TripEventSource.IOT_STATUS
                        )

                        TurnQueryType.LOCK -> ScooterManager.onPauseTrip(
                            qrCode,
                            TripEventSource.IOT_STATUS
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}
