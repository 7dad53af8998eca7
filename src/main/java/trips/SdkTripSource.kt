package trips

import unnamed.CmSdkComponents

/**
 * The trips the vehicle SDK gives; [kind] as ViewModelProviders passes it.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class SdkTripSource(
    @JvmField val cmSdkComponents: CmSdkComponents,
    @JvmField val kind: Int,
)
