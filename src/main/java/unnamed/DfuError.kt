/*
 * Carries a DFU failure's code, type and optional message as a DfuResult.
 */
package unnamed

public data class DfuError public constructor(val errorCode: Int, val errorType: Int, val errorMessage: String?) : DfuResult
