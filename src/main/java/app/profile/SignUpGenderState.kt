/*
 * Gender screen state: choices, current selection, error flag and loading flag.
 */
package app.profile

import app.onboarding.result.Gender

data class SignUpGenderState(
    val items: List<Gender>,
    val selectedGender: Gender?,
    val isErrorVisible: Boolean,
    val isLoadingVisible: Boolean
)
