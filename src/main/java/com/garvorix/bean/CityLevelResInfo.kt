/*
 * Groups a level's display name with resource ids for its icon, backgrounds, frame and upgrade
 * icon.
 */
package com.garvorix.bean

class CityLevelResInfo {
    var name = ""
    var iconRes = 0
    var backgroundRes = 0
    var parentFrameRes = 0
    var roundBackgroundRes = 0
    var upgradeIconRes = 0
}
