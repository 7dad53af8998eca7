package screens

/** A screen's model; [valueProvider] hands out the screen's current value. */
class ScreenModel(@JvmField val valueProvider: Any?)
