/*
 * A draw node that builds its draw result once and replays it afterwards. The first draw after a
 * reset runs the draw block under read observation, and that run must store a delegate in the
 * shared holder. Later draws only invoke the delegate's stored function on the draw scope. A reset
 * or a remeasure clears the cached result and invalidates drawing, so the next draw rebuilds it.
 * The density, layout direction and size values are read from the attached layout node.
 */
package ui.draw

import callbacks.NodeCallback
import checks.Preconditions
import geometry.SizeConversions
import metrics.Density
import metrics.LayoutDirection
import modifier.BaseNode
import node.DrawingNode
import node.NodeDrawScope
import node.NodeUtils
import node.ObservingNode

class CanvasDrawNode(
    val holder: DrawDelegateHolder,
    var drawBlock: Function1<DrawDelegateHolder, Any?>
) : BaseNode(), DrawingNode, DrawTarget, ObservingNode {

    var drawn = false;

    init {
        // Registering this node as the holder's params makes the holder's density and font-scale
        // queries read from this node's layout node.
        holder.params = this;
    }

    override val density: Density
        get() = NodeUtils.requireLayoutNode(this).density;
    override val layoutDirection: LayoutDirection
        get() = NodeUtils.requireLayoutNode(this).layoutDirection;
    override val size: Long
        get() = SizeConversions.toSize(NodeUtils.requireCoordinator(this, 128).measuredSize);

    override fun draw(drawScope: NodeDrawScope) {
        // The draw result is built once and reused until the node is reset
        if (!drawn) {
            // Clearing the delegate first means only a result created during this run counts, not
            // one left over from before.
            holder.delegate = null;

            val drawResult = NodeCallback(3, this, holder);
            NodeUtils.observeReads(this, drawResult);

            if (holder.delegate != null) {
                drawn = true;
            } else {
                // If the block never called createDrawResult, the delegate is still null and
                // drawing fails with an IllegalStateException path.
                Preconditions.throwIllegalState("DrawResult not defined, did you forget to call onDraw?");
                throw NullPointerException();
            }
        }

        val delegate = holder.delegate!!;

        // The stored target is cast to a draw-scope function without a check.
        val block = delegate.target as Function1<NodeDrawScope, Unit>;

        block.invoke(drawScope);
    }

    fun resetDrawing() {
        drawn = false;
        holder.delegate = null;
        NodeUtils.invalidateDraw(this);
    }

    override fun onReset() {
        resetDrawing();
    }

    override fun onRemeasured() {
        resetDrawing();
    }

    override fun onDetach() {
    }
}
