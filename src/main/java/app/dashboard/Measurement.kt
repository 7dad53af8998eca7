package app.dashboard

/** A measurement's state: running ([ActiveMeasurement]) or not ([IdleMeasurement]). */
sealed interface Measurement

data object ActiveMeasurement : Measurement

data object IdleMeasurement : Measurement
