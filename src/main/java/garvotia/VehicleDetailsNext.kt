/*
 * Step that carries the four vehicle values once validation passes.
 */
package garvotia

data class Next(
	val vehicleColor: String,
	val vehicleModel: String,
	val vehicleFrameNumber: String,
	val vehicleBrand: String
) : GarvoTiaStep
