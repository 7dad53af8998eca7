package app.model

import java.time.LocalDate

/**
 * Represents a subscription package offer.
 *
 * @property imageUrl The URL of an image representing the package
 * @property title The package title displayed to the user
 * @property descriptionHtml HTML formatted description of the package contents
 * @property garvoTiaLegalNotice Legal notice text regarding theft reporting, or null if not applicable
 * @property validUntil The date until which this package offer is valid
 */
data class SubscriptionPackage(
    val imageUrl: String,
    val title: String,
    val descriptionHtml: String,
    val garvoTiaLegalNotice: String?,
    val validUntil: LocalDate,
)
