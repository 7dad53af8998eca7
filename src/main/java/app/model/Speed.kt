package app.model

/**
 * The unit is typed as FeatureGroup; value has no range check here.
 */
data class Speed(
    val value: Double,
    val unit: FeatureGroup
) : BikeValue
