/*
 * Sign-up event carrying the gender the user picked on the screen.
 */
package app.profile

import app.onboarding.result.Gender

data class GenderSelected(val gender: Gender) : SignUpEvent
