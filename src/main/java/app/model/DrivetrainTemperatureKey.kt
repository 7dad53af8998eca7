/*
 * Singleton key labelled "drivetrain_temperature"; it prints as "DrivetrainTemperature" instead of
 * its label.
 */
package app.model

data object DrivetrainTemperatureKey : Labeled {
    override fun getLabel(): String = "drivetrain_temperature"

    override fun toString(): String = "DrivetrainTemperature"
}
