package com.garvorix.bean

class MsgDetialRepairBean : BaseBean() {


    var fdInfo: FdInfoBean? = null
    /**
     * Not the same as FdInfoBean.repairType, which holds only a numeric category code.
     */
    var repairType: RepairType? = null

    class FdInfoBean {
        /**
         * The default 0 matches none of the listed types.
         */
        var feedbackType: Int = 0 //反馈类型（1上报故障 2纠正地图信息 3意见建议）
        /**
         * The default 0 lies outside the listed statuses 1 to 5.
         */
        var repairStatus: Int = 0 //上报的故障有：1已反馈  2已交车维修 3已取车检修（已检修或检修中） 4已送回修好的车(检修后续流程的2、有：已上架，可重新使用或检修完成已入待使用区，等待重新继续使用) 5维修成功
        /**
         * Here 0 is a real category, so the default looks like a valid value.
         */
        var repairType: Int = 0 //0：电单车的功能问题  1:电单车的机械问题  2：ERROR出现的问题  3：电单车外观问题  4：电单车其他问题
        var repairInfo: String = "" //问题描述
        var checkTime: String = "" //检修时间
        var deviceIMEI: String = "" //设备码
        var repairTime: String = "" //维修时间
        var reCode: String = "" //设备二维码
        var repairImg: String = "" //问题截图
        var checkInfo: String = "" //检修手法
        var feedBack: String =""//反馈语
        var feedbackRePicUrl: String =""//反馈图片地址
    }

    class RepairType {
        var parentId: Int = 0
        var reId: Int = 0
        var typeName: String = ""
        var showLimit: Int = 0
        var typeStatus: Int = 0
        var typeClass: Int = 0
        var typeCode: Int = 0
    }
}
