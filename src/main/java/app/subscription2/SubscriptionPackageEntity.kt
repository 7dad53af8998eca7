/*
 * Immutable package details: image, title, HTML description, an optional legal notice and the
 * duration in months.
 */
package app.subscription2

public data class SubscriptionPackageEntity(
	@JvmField public val imageUrl: String,
	@JvmField public val title: String,
	@JvmField public val descriptionHtml: String,
	@JvmField public val localizedGarvoTiaLegalNotice: String?,
	@JvmField public val durationMonths: Int
)
