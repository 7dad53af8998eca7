// Stands in for firebase-auth's reCAPTCHA call continuations (sign-in; not served on Maven Central):
// a failed token request goes on without a token, and a failed call without a token is tried again
// with one when the auth object has a reCAPTCHA helper.
package app.auth

import app.tasks.RecaptchaTokenContinuation
import app.ui.screens2.ComposeScreens
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/** Passes a token on; a failed token request gives no token. [owner] is the call the token is for. */
class RecaptchaRetryContinuation(private val kind: Int) : Continuation<Any?, Task<Any?>> {
    @JvmField
    var owner: ComposeScreens? = null

    override fun then(task: Task<Any?>): Task<Any?> = if (task.isSuccessful) task else Tasks.forResult(null)
}

/** After a call made without a token: a failure is retried with a token when [auth] has a reCAPTCHA helper. */
class RecaptchaFallbackContinuation(private val kind: Int, private val forceRefresh: Boolean) : Continuation<Any?, Task<Any?>> {
    @JvmField
    var action: RecaptchaAction? = null

    @JvmField
    var auth: FirebaseAuth? = null

    @JvmField
    var email: String? = null

    @JvmField
    var retry: RecaptchaRetryContinuation? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful) return task
        val helper = auth?.let { synchronized(it) { it.j } } ?: return task
        val retry = retry ?: return task
        return helper.requestToken(email, forceRefresh, action)
            .continueWithTask(retry)
            .continueWithTask(RecaptchaTokenContinuation(email, helper, action, retry, kind))
    }
}
