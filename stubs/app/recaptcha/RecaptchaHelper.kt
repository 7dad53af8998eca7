// Stands in for firebase-auth's reCAPTCHA helper (sign-in; not served on Maven Central): its
// configuration (none) and a token request, which yields no token.
package app.recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaHelper {
    /** The reCAPTCHA configuration (a zzafn) once fetched; null while there is none. */
    @JvmField
    var config: Any? = null

    fun requestToken(email: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> = Tasks.forResult(null)
}
