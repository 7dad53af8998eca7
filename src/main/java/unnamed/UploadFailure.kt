/*
 * Upload result carrying an error code, error type and optional message.
 */
package unnamed

internal data class UploadFailure(
    val errorCode: Int,
    val errorType: Int,
    val errorMessage: String?,
) : UploadResult
