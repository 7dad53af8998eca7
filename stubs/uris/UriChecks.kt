// Stands in for Coil's Uri checks under a shrunk name.
package uris

import android.net.Uri

object UriChecks {
    /** True for an app asset Uri (file:///android_asset/...), which the file mapper leaves to the asset fetcher. */
    fun isSkippedUri(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
