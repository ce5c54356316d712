package com.garvorix

/**
 * @param NORWAY 挪威
 * @param CHINA 中国
 * @param SWEDEN 瑞典
 * @param TEST 测试
 * @param FINLAND 芬兰
 */
enum class Region {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    NORWAY,
    CHINA,
    SWEDEN,
    TEST,
    FINLAND,
}
