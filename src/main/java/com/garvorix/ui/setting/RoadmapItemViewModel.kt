package com.garvorix.ui.setting

/**
 * The item_road_map binding's variable; rows are filled by NewFunctionBinder.
 */
class RoadmapItemViewModel
