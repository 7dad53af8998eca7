// Stands in for firebase-auth's reCAPTCHA token continuation (sign-in; not served on Maven
// Central): makes the call the token was requested for, with the token (null when there is none).
package app.tasks

import app.auth.RecaptchaRetryContinuation
import app.recaptcha.RecaptchaHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaTokenContinuation(
    private val email: String?,
    private val helper: RecaptchaHelper,
    private val action: RecaptchaAction?,
    private val retry: RecaptchaRetryContinuation,
    private val kind: Int,
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        val owner = checkNotNull(retry.owner) { "No call to make with the token" }
        return owner.call(task.result as String?)
    }
}
