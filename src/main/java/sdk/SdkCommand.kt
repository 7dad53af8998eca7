package sdk

import unnamed.CmSdkComponents

/**
 * A command to the vehicle SDK; [kind] as ViewModelProviders passes it.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class SdkCommand(
    @JvmField val cmSdkComponents: CmSdkComponents,
    @JvmField val kind: Int,
)
