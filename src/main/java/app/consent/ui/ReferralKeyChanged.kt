/*
 * Holds one String as a ReferralEvent, compared by value.
 */
package app.consent.ui

data class ReferralKeyChanged(
    val value: String,
) : ReferralEvent
