// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner under the invented name
// savedstate.LocalSavedStateOwner: the third owner (beside the view-model store and saved-state
// registry owners) a back stack entry is provided as.
package savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalSavedStateOwner: ProvidableCompositionLocal<LifecycleOwner>
    get() = androidx.lifecycle.compose.LocalLifecycleOwner
