package com.garvorix.bean

/**
 * 强制设置新用户模式: 选择/启动/关闭
 */
enum class ForceBeginnerMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based
     * value.
     */
    SELECT, // 可选状态
    ENABLE, // 启动状态
    DISABLE // 关闭状态
}
