/*
 * Immutable holder for a subscription: a required id, status and two feature lists, plus an
 * optional module, timestamps and package.
 */
package app.subscription2

public data class SubscriptionEntity(
	@JvmField public val id: String,
	@JvmField public val status: String,
	@JvmField public val activeFeatures: List<String>,
	@JvmField public val availableFeatures: List<String>,
	@JvmField public val moduleId: String?,
	@JvmField public val activationTimestamp: Long?,
	@JvmField public val subscriptionEndDate: Long?,
	@JvmField public val gracePeriodEndTimestamp: Long?,
	@JvmField public val subscriptionPackage: SubscriptionPackageEntity?
)
