/*
 * Singleton key labelled "controller_temperature"; it prints as "ControllerTemperature" instead of
 * its label.
 */
package app.model

data object ControllerTemperatureKey : Labeled {
    override fun getLabel(): String = "controller_temperature"

    override fun toString(): String = "ControllerTemperature"
}
