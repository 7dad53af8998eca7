package unnamed

/** The CM SDK's components under the shorter name the firmware update service gives them. */
typealias SdkComponents = CmSdkComponents
