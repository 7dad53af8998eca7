/*
 * Event carrying the request id that the reset step needs.
 */
package app.modules

data class NextAction(val requestId: String) : ForgotPasswordPinEvent {
    override fun toString(): String = "Next(requestId=$requestId)"
}
