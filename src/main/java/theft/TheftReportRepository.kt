package theft

import app.api.VehicleApi
import app.validation.GarvoTiaSubmitter
import app.validation.SubmitResult
import app.validation.SuccessResult
import data.TheftReport
import database.UserDao
import database.VehicleDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The theft report's data: the vehicle API and the DAOs the view model graph (ComponentFactory)
 * hands it, and the report filed in this session. The API has no endpoint that reads a filed
 * report back, so the report is held in memory and starts as null (no report). Filing is the first
 * commit's GarvoTiaSubmitter, which takes the same three.
 */
class TheftReportRepository(
    @JvmField val vehicleApi: Any?,
    @JvmField val userDao: Any?,
    @JvmField val vehicleDao: Any?,
) {
    private val report = MutableStateFlow<TheftReport?>(null)

    /** The filed report, or null while none is; re-emits when it changes. */
    fun loadGarvoTia(): Flow<TheftReport?> = report.asStateFlow()

    /**
     * Files the report with the vehicle's details (GarvoTiaSubmitter.submit, which takes them in the
     * order colour, model, frame number, brand); once filed it is the report [loadGarvoTia] gives.
     */
    suspend fun submitGarvoTia(vehicleColor: String, vehicleModel: String, vehicleFrameNumber: String, vehicleBrand: String): SubmitResult =
        GarvoTiaSubmitter(vehicleApi as VehicleApi, userDao as UserDao, vehicleDao as VehicleDao)
            .submit(vehicleColor, vehicleModel, vehicleFrameNumber, vehicleBrand)
            .also { if (it is SuccessResult) report.value = TheftReport(vehicleColor, vehicleModel, vehicleFrameNumber, vehicleBrand) }
}
