/*
 * Holds welcome pages, deriving a video file name from each page URL.
 */
package com.garvorix.bean

class WelcomePageBean : BaseBean() {
    var pages: List<Page>? = null

    class Page {
        var cityId: Int = 0
        var pageId: Int = 0
        var pageOrder: Int = 0
        var pageType: Int = 0
        var pageJunpUrl: String = ""
        var pageTime: String = ""
        var pageInfo: String = ""
        var pageUrl: String = "default"
        var pageLang: String = ""

        /**
         * For pageInfo "video", "a/b/clip.mp4" gives "clip.mp4"; the default "default" has no
         * slash, so null.
         */
        val videoName get() = if (pageInfo == "video" && pageUrl.contains("/")) pageUrl.substring(pageUrl.lastIndexOf('/') + 1) else null
    }
}
