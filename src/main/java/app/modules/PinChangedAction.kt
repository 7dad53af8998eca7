/*
 * Typed pin text; onAction logs this toString on each change.
 */
package app.modules

data class PinChangedAction(val value: String) : ForgotPasswordPinAction {
    override fun toString(): String = "PinChanged(value=$value)"
}
