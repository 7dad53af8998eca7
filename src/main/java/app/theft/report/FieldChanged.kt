/*
 * Text-field event that carries which subscription field changed and its new string value.
 */
package app.theft.report

import app.theft.domain.SubscriptionField

data class FieldChanged(val type: SubscriptionField, val value: String) : TextFieldState
