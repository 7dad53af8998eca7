/*
 * Immutable snapshot held in the view model's uiState; callers change it by copying with one field
 * replaced, such as the loading and picker flags.
 */
package app.home

data class VehiclePassportState(
    val vehicleImageUrl: String? = null,
    val vehicleName: String = "",
    val vehicleModel: String = "",
    val vehicleColor: String = "",
    val vehicleFrameNumber: String = "",
    val vehicleBrand: String = "",
    val serial: String = "",
    val nrfVersion: String? = null,
    val stmVersion: String? = null,
    val firmwareType: Int? = null,
    val isInitialized: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val isSelectImageVisible: Boolean = false,
    val isEditingEnabled: Boolean = false
)
