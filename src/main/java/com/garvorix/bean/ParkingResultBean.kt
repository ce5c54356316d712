/*
 * Result of a parking check: a score, the uploaded image url, and the AI model record, whose type
 * code and pass flag are derived from its own fields.
 */
package com.garvorix.bean

class ParkingResultBean : BaseBean() {
    //停车识别分数
    var stopOk = -1f
    //上传图片的地址
    var url = ""
    //停车模型计算结果
    var model: AiModel? = null
    class AiModel {
        //0 待识别类型
        //1 不合格类型
        //2 车架有车类型
        var aiResultType = 0
        //日志添加的时间
        var addTime = ""
        //时区差
        var timeZoneOffset = ""
        //AI识别结果名称
        var resultName = ""
        //记录ID
        var modelId = 0
        //AI模型名称
        var aiModel = ""
        //AI识别分数
        var aiResultScore = 0f
        //图片地址
        var picUrl =""
        //判定阈值
        var judgmentThreshold = 0f

        var tripId = ""

        /**
         * Call this after resultName is set, since aiResultType is not recomputed on its own.
         * Unknown names give -1.
         */
        fun initAiModeType() {
            aiResultType = when (resultName) {
                "bike_rack" -> 2
                "bad_space" -> 1
                "scooter_unclear",
                "scooter_verify" -> 0
                else -> -1
            }
        }

        val aiModelGood: Boolean
            get() {
                // The threshold itself passes: a score of 0.8 against a threshold of 0.8 counts as
                // good.
                return aiResultScore >= judgmentThreshold
            }
    }
}
