/*
 * Holds the values shown for a pre-applied subscription; the image and both dates are nullable,
 * while the texts and links are not.
 */
package app.ride.state

import java.time.LocalDate

data class SubscriptionPreAppliedState(
    val imageUrl: String?,
    val title: String,
    val description: String,
    val validUntil: LocalDate?,
    val gracePeriodEnd: LocalDate?,
    val termsOfUseUrl: String,
    val privacyPolicyUrl: String,
    val isLoadingVisible: Boolean
)
