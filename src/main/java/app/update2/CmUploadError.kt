package app.update2

import app.ble.BleError

/**
 * Error reported when uploading an update to the CM fails.
 * - [dfuErrorCode]: The CM error code
 * - [dfuErrorType]: Error domain type
 * - [dfuErrorMessage]: Optional error message
 */
internal data class CmUploadError(
	val dfuErrorCode: Int,
	val dfuErrorType: Int,
	val dfuErrorMessage: String?,
) : BleError("Failed to upload update", 1)
