// Stands in for the shrunk Compose UI helper Z0_2.j (under this invented package) that ends an
// inlined Layout: it runs the node's content with its changed flags, then closes the node (as
// composer.q(true) does) or, when isNode is false, the replace group.
package app.work

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object Z0_2 {
    @JvmStatic
    fun j(changed: Int, content: ComposableLambda, composer: Composer, isNode: Boolean) {
        content.invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
