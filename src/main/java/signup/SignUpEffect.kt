package signup

import app.route.handlers.NavActionHandler
import kotlin.coroutines.Continuation

/**
 * The sign-up birth-date screen's effect handler as a suspend lambda (effect, continuation): each
 * effect the view model sends goes on to [handler].
 */
class SignUpEffect(private val handler: NavActionHandler?, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(effect: Any?, continuation: Any?): Any? {
        handler?.invoke(effect)
        return Unit
    }
}
