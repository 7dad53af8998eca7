// Stands in for firebase-auth's shrunk error check (not served on Maven Central) as the reCAPTCHA call
// wrapper uses it: whether a failure is the backend's invalid reCAPTCHA token error.
package com.google.android.gms.internal.firebase_auth_api

object zzach {
    @JvmStatic
    fun zzb(exception: Exception?): Boolean = exception?.message?.contains("INVALID_RECAPTCHA_TOKEN") == true
}
