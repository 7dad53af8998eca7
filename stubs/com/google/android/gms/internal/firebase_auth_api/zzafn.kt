// Stands in for firebase-auth's shrunk reCAPTCHA configuration (not served on Maven Central):
// zzb tells whether reCAPTCHA is enforced for a provider; the stand-in enforces it for none.
package com.google.android.gms.internal.firebase_auth_api

class zzafn {
    fun zzb(provider: String): Boolean = false
}
