package cmsdk

import properties.GattPropertyValue

/** The SDK's write results (CmSdkComponents.setCmProperty returns a properties.WriteResult) under the names the app's updaters match on. */
typealias CmSuccess = properties.WriteSuccess

typealias CmFailure = properties.WriteFailure

/** A number to write to a property (NumericSettingUpdater): a GATT value, in the property's unit. */
class NumericValueRequest(override val value: Double) : GattPropertyValue

/** A string to write to a property (SubscriptionActivator sends a setting's key): the name of the state, written through a descriptor. */
class StringValueRequest(override val state: String) : properties.DescriptorPropertyValue
