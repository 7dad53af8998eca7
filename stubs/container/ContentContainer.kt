// Stands in for Compose foundation's Box in its compiled form under the invented name
// container.ContentContainer; it hands on to containers.ContainerKit.container.
package container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import containers.ContainerKit

object ContentContainer {
    /** Box(modifier, contentAlignment) { content }; a set bit of defaults leaves that argument at its default. */
    @JvmStatic
    fun show(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ContainerKit.container(modifier, contentAlignment, content, composer, changed, defaults)
}
