package app.subscription2

/**
 * Carries display fields only. Price, currency, features, active and id are not kept.
 */
public data class SubscriptionPackageEntity(
	public val imageUrl: String,
	public val title: String,
	public val descriptionHtml: String,
	public val localizedGarvoTiaLegalNotice: String?,
	public val durationMonths: Int
)
