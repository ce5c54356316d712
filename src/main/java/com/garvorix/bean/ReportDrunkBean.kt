package com.garvorix.bean

class ReportDrunkBean : BaseBean() {
    /**
     * Defaults to empty when the response has no ID.
     */
    var dcId: String = ""//charging ID
}
