package vehicle.settings.slider

/** The setting was saved: reload the slider state. */
internal data object UnitValue
