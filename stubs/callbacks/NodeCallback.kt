// Stands in for the lambda Compose's cache-draw node observes its reads through (kind 3: runs the node's draw block on its cache scope), under the invented name callbacks.NodeCallback.
package callbacks

import ui.draw.CanvasDrawNode
import ui.draw.DrawDelegateHolder

class NodeCallback(private val kind: Int, private val node: Any, private val argument: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (node as CanvasDrawNode).drawBlock.invoke(argument as DrawDelegateHolder)
            else -> throw IllegalStateException("No NodeCallback kind $kind")
        }
    }
}
