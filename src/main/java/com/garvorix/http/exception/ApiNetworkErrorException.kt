/*
 * Network failure type thrown when a response body is empty.
 */
package com.garvorix.http.exception

import android.accounts.NetworkErrorException

class ApiNetworkErrorException(message: String) :
	NetworkErrorException(message)
