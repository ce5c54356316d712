package com.garvorix.manager

/** The managers reach the app server's service ([app.api.ApiService.instance]) under this name. */
typealias ApiService = app.api.ApiService
