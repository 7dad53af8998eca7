/*
 * Activates a subscription by writing the setting's key as a string value to the labeled property,
 * giving ActivationInfo on success or a SubscriptionFailure carrying the error text.
 */
package app.subscription

import app.model.Labeled
import app.settings2.SettingKey
import cmsdk.CmFailure
import cmsdk.CmSuccess
import cmsdk.StringValueRequest
import unnamed.CmSdkComponents

class SubscriptionActivator(private val cmSdk: CmSdkComponents) {

    suspend fun activate(
        property: Labeled,
        setting: SettingKey
    ): ActivationOutcome {

        val label = property.label
        val payload = StringValueRequest(setting.key)

        return when (val result = cmSdk.setCmProperty(label, payload)) {
            is CmFailure -> SubscriptionFailure(result.error.toString())
            is CmSuccess -> ActivationInfo
        }
    }
}
