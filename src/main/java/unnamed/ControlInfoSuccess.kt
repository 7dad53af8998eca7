/*
 * Wraps a DtcControlInfo as the successful variant of ControlInfoResult.
 */
package unnamed

public data class ControlInfoSuccess public constructor(val controlInfo: DtcControlInfo) : ControlInfoResult
