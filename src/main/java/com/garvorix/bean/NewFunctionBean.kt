/*
 * Response holding nullable lists of feature entries, vote counts and votes; each element carries
 * a funId, and Function also stores its vote count, progress, voteId and whether it is voted.
 */
package com.garvorix.bean

class NewFunctionBean : BaseBean() {
    var functions: List<Function>? = null
    var voteNums: List<VoteNum>? = null
    var votes: List<Vote>? = null

    class Function {
        var addTime: String = ""
        var functionName: String = ""
        var functionInfo: String = ""
        var voteNum: Int = 0
        var functionProgress: Int = 0
        var funId: Int = 0
        var isVoted: Boolean = false
        var voteId: Int = 0
    }

    class VoteNum {
        var num: Int = 0
        var funId: Int = 3
    }

    class Vote {
        var voteId: Int = 0
        var voteStatus: Int = 0
        var funId: Int = 0
        var addTime: String = ""
    }
}
