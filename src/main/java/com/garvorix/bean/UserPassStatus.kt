package com.garvorix.bean

/**
 * Declaration order fixes ordinal values, so reordering changes any ordinal-based comparison or
 * persistence.
 */
enum class UserPassStatus {
    NONE, //从来没有
    NO_BUYING, //需要订阅
    EXPIRED, //过期
    ABROAD, //国外
    ACTIVE, //激活
    WAIT_TRANSFER, //待转账
    WAIT_DELETE, //待删除
}
