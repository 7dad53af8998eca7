package model

import app.model.FeatureGroupItem
import app.model.MetricUnit

/** The speed units of the vehicle's readings (app.model.SpeedUnit) under the trip recording's names. */
object SpeedUnit {
    @JvmField
    val KMH: app.model.SpeedUnit = FeatureGroupItem.FIRST
}

/** The distance units of the vehicle's readings (app.model.DistanceUnit) under the trip recording's names. */
object DistanceUnit {
    @JvmField
    val KM: app.model.DistanceUnit = MetricUnit
}
