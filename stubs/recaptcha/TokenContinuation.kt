// Stands in for firebase-auth's continuation that carries a reCAPTCHA token on to the call it guards
// (firebase-auth is not served on Maven Central): a tasks continuation from the token to that call.
package recaptcha

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

interface TokenContinuation : Continuation<Any?, Task<Any?>>
