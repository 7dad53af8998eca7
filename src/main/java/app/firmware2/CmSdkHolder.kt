/*
 * Wraps a CmSdkComponents instance; only code in its module can construct it.
 */
package app.firmware2

import unnamed.CmSdkComponents

class CmSdkHolder internal constructor(val cmSdk: CmSdkComponents)
