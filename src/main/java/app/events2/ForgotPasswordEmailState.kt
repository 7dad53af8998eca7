/*
 * Immutable screen state: current email, its validation error if any, and loader visibility.
 */
package app.events2

import app.model.EmailErrorType

data class ForgotPasswordEmailState(
    val email: String,
    val emailError: EmailErrorType?,
    val isLoadingVisible: Boolean,
)
