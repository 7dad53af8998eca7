package theft

import data.TheftReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The theft report's data: the vehicle API and the DAOs the view model graph (ComponentFactory)
 * hands it, and the report filed in this session. The API has no endpoint that reads a filed
 * report back, so the report is held in memory and starts as null (no report).
 */
class TheftReportRepository(
    @JvmField val vehicleApi: Any?,
    @JvmField val userDao: Any?,
    @JvmField val vehicleDao: Any?,
) {
    private val report = MutableStateFlow<TheftReport?>(null)

    /** The filed report, or null while none is; re-emits when it changes. */
    fun loadGarvoTia(): Flow<TheftReport?> = report.asStateFlow()
}
