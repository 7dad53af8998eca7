// Stands in for the Mapbox SDK's global options (the access token), which no registry serves: a
// plain stand-in that keeps the token set on it.
package com.mapbox.common

object MapboxOptions {
    private var token: String = ""

    @JvmStatic
    fun getAccessToken(): String = token

    @JvmStatic
    fun setAccessToken(accessToken: String) {
        token = accessToken
    }
}
