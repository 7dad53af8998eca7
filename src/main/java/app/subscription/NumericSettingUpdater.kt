/*
 * Writes a double to a labeled property through the SDK and turns the SDK's success or failure
 * into an UpdateOutcome, either WriteInfo or UpdateFailure.
 */
package app.subscription

import app.model.Labeled
import cmsdk.CmFailure
import cmsdk.CmSuccess
import cmsdk.NumericValueRequest
import unnamed.CmSdkComponents

class NumericSettingUpdater(private val cmSdk: CmSdkComponents) {

    suspend fun updateNumericSetting(
        property: Labeled,
        value: Double
    ): UpdateOutcome {

        val label = property.label
        val payload = NumericValueRequest(value)

        return when (val result = cmSdk.setCmProperty(label, payload)) {

            is CmSuccess -> {
                WriteInfo
            }

            is CmFailure -> {
                // Only the error's string form is kept, so callers lose its type.
                UpdateFailure(result.error.toString())
            }
        }
    }
}
