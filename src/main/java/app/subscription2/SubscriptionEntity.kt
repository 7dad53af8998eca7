package app.subscription2

/**
 * id, status and both feature lists are non-null here, while the DTO's id element accepts null.
 */
public data class SubscriptionEntity(
	public val id: String,
	public val status: String,
	public val activeFeatures: List<String>,
	public val availableFeatures: List<String>,
	public val moduleId: String?,
	public val activationTimestamp: Long?,
	public val subscriptionEndDate: Long?,
	public val gracePeriodEndTimestamp: Long?,
	public val subscriptionPackage: SubscriptionPackageEntity?
)
