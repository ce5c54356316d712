package com.garvorix.bean

class FeeBean : BaseBean() {
    //数据总对象
    var rule: RuleBean? = null

    //计费规则
    class RuleBean {
        var comId = 0 //地区城市id
        /**
         * Only 1 marks the rule as in effect.
         */
        var ruleStatus = 0 //规则是否生效(0:否|1:是)
        /**
         * All fee fields are integer cents, e.g. 150 means 1.50 in feeCur.
         */
        var ruleFee = 0 //计费规则(分)
        var openFee = 0 //开锁费(分)
        var reFee = 0 //还车费(分)
        var totalFee: Int = 0 //总费用(分)
        var feeCur: String = "" //汇率对应的币制
        var ridingTime: Int = 0
        var transferFee : Int = 0 //(分)
    }
}
