/*
 * Holds the latest draw result made by createDrawResult and forwards its Density queries to
 * params. params starts as EmptyDrawTarget and becomes the owning CanvasDrawNode once that node is
 * built.
 */
package ui.draw

import app.handlers.DispatchHandler
import metrics.Density
import node.NodeDrawScope

class DrawDelegateHolder : Density {

    var delegate: DispatchHandler? = null;

    var params: DrawTarget = EmptyDrawTarget;

    fun createDrawResult(block: Function1<NodeDrawScope, Unit>): DispatchHandler {
        val result = DispatchHandler(19);
        result.target = block;

        // Storing the result here is what CanvasDrawNode.draw checks after running its block; a
        // block that never calls this method leaves delegate null.
        this.delegate = result;
        return result;
    }

    override fun getDensity(): Float {
        return params.density.getDensity();
    }

    override fun getFontScale(): Float {
        return params.density.getFontScale();
    }
}
