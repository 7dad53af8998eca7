/*
 * Sends a lights on or off command through the SDK and reports the outcome as a success or failure
 * result.
 */
package app.vehicle

import app.model.LightsState

import app.dashboard.FailureResult
import app.dashboard.SuccessResult

import s4.CmCommandFailure
import s4.CmCommandSuccess
import s4.StringPropertyValue
import unnamed.CmSdkComponents

class LightsController(
    val cmSdk: CmSdkComponents
) {
    /** The form BluetoothConnectionService's injection calls; the second argument is always 0. */
    constructor(cmSdk: CmSdkComponents, kind: Int) : this(cmSdk)

    /**
     * Maps enabled to On or Off and writes that state's vehicleIndex to the "lights" property. An
     * SDK failure is returned as a FailureResult wrapping an IllegalStateException with the error
     * message, not thrown.
     */
    suspend fun setLightsState(enabled: Boolean): Any {
        val state = if (enabled) {
            LightsState.On
        } else {
            LightsState.Off
        }
        return when (
            val result = cmSdk.setCmProperty(
                identifier = "lights",
                value = StringPropertyValue(state.vehicleIndex),
            )
        ) {
            is CmCommandFailure -> FailureResult(IllegalStateException(result.error.message))
            is CmCommandSuccess -> SuccessResult.INSTANCE
        }
    }
}
