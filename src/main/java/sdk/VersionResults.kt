package sdk

// The SDK's results for external versions and DTC control info, as SwitchTask kinds 8 and 28 return them.
typealias ExternalVersions = unnamed.ExternalVersions
typealias ExternalVersionsLoaded = unnamed.ExternalVersionsSuccess
typealias DtcControlLoaded = unnamed.ControlInfoSuccess
typealias PrimaryVersionEvent = unnamed.ExternalVersion1
typealias SecondaryVersionEvent = unnamed.ExternalVersion2

/** The external versions could not be read. */
data object ExternalVersionsFailed : unnamed.VersionResult

/** The DTC control registry is not available. */
typealias DtcControlUnavailable = unnamed.ControlInfoUnavailable
