package app.model

/** The range reading (value, unit, maxValue) under the name the unit conversion takes it by. */
typealias Range2 = Range
