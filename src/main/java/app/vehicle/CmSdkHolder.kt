/*
 * Wraps one CmSdkComponents instance so it can be passed as a single value.
 */
package app.vehicle

import unnamed.CmSdkComponents

internal class CmSdkHolder(
    val cmSdk: CmSdkComponents
)
