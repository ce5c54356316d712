// Stand-in for the adyen-3ds2 internal that the atd.v copy parses a setting's value to a number with (not in the served 2.2.8 jar; the name is the decompiler's).
package com.adyen.threeds2.internal.deviceinfo.parameter

fun String.AuthenticationRequestParameters(): Int? = trim().toIntOrNull()
