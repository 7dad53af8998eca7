// Stands in for AndroidX profileinstaller's diagnostics callback (under this invented name): told
// of a compressed profile asset, and of each result the profile writer reports.
package app.camera2

import java.io.Serializable

interface AssetCallback {
    fun onCompressedAsset()
    fun onResultReceived(code: Int, data: Serializable?)
}
