// Stands in for the Mapbox SDK's suspending resource-load call (not served on Maven Central), as
// the merged holder's voice download calls it (app.collections.TaggedHolder).
package time

import app.collections.TaggedHolder
import com.mapbox.bindgen.Expected
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.ResourceLoadFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resources.ResourceLoader

object SuspendCalls {
    /**
     * Loads [request] (the holder's request form: URL, load flags and network restriction) with
     * [loader], off the caller's thread.
     */
    @JvmStatic
    suspend fun load(loader: ResourceLoader, request: TaggedHolder): Expected<Throwable, ByteArray> =
        withContext(Dispatchers.IO) {
            loader.load(request.second as String, request.first as ResourceLoadFlags, request.third as NetworkRestriction)
        }
}
