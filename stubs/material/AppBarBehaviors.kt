// Stands in for Material 3's remembered top app bar scroll behaviour under the invented name
// material.AppBarBehaviors.
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

@OptIn(ExperimentalMaterial3Api::class)
object AppBarBehaviors {
    /** TopAppBarDefaults.pinnedScrollBehavior(); which behaviour is a guess: the call shows none. */
    @JvmStatic
    fun remember(composer: Composer): TopAppBarScrollBehavior =
        invokeComposableForResult(composer) { TopAppBarDefaults.pinnedScrollBehavior() }
}
