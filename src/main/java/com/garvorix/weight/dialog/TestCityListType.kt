/*
 * Captures the full generic type ArrayList<TestCityBean> at runtime so Gson can parse city JSON.
 */
package com.garvorix.weight.dialog

import com.google.gson.reflect.TypeToken
import com.garvorix.bean.TestCityBean

internal class TestCityListType : TypeToken<ArrayList<TestCityBean>>()
