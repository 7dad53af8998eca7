package data

/** A filed theft report: the vehicle details the report step collects (GarvoTiaViewModel's Next). */
data class TheftReport(
    val vehicleColor: String,
    val vehicleModel: String,
    val vehicleFrameNumber: String,
    val vehicleBrand: String,
)

/** The theft report repository under the name the vehicle details step imports. */
typealias TheftReportRepository = theft.TheftReportRepository
