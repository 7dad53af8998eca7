/*
 * Immutable screen state holding the referral key text, loading visibility and an optional
 * validation result.
 */
package app.consent.ui

import app.model.ValidationResult

data class ReferralKeyState(
    val referralKey: String,
    val isLoadingVisible: Boolean,
    val inputError: ValidationResult?,
)
