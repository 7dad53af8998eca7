// Stands in for Firebase Auth's reCAPTCHA handler state (firebase-auth, not served on Maven Central):
// the last config, the client factory, the app and the clients made per tenant, kept as set.
package captcha

import com.google.android.gms.internal.firebase_auth_api.zzafn

class RecaptchaClientCache(
    @JvmField val app: Any?,
    @JvmField val clientFactory: Any?,
) {
    @JvmField
    var config: zzafn? = null

    @JvmField
    val clients = HashMap<Any?, Any?>()
}
