// Stands in for firebase-auth's reCAPTCHA Enterprise helper (firebase-auth and the reCAPTCHA SDK are not
// served on Maven Central): with no reCAPTCHA service to ask, a token request
// completes with no token, so the guarded call runs without one.
package compat

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaHelper {
    fun requestToken(tenantId: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> =
        Tasks.forResult(null)
}
