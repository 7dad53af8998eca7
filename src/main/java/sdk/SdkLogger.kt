package sdk

/** The SDK's logger under the package SwitchTask names. */
typealias SdkLogger = unnamed.SdkLogger
