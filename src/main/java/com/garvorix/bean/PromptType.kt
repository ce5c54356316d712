package com.garvorix.bean

/**
 * OnError and OnErrorLong both report errors and differ only in how long they are shown.
 */
enum class PromptType {
    /**
     * 加载中
     */
    Loading,

    /**
     * 加载完成
     */
    LoadingComplete,

    /**
     * 操作正常
     */
    OnSuccess,

    /**
     * 正常错误
     */
    OnError,

    /**
     * 长时间错误
     */
    OnErrorLong
}
