// Stands in for the draw parameters of Compose's CanvasDrawScope as the draw context reads them:
// each member hands on to the scope's DrawParams (the size as its packed Long).
package drawing;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParamsView {
    private final CanvasDrawScope scope;
    private final CanvasDrawScope.DrawParams params;

    public DrawParamsView(CanvasDrawScope scope) {
        this.scope = scope;
        this.params = scope.getDrawParams();
    }

    public Density getDensity() {
        return params.getDensity();
    }

    public void setDensity(Density density) {
        params.setDensity(density);
    }

    public LayoutDirection getDirection() {
        return params.getLayoutDirection();
    }

    public void setDirection(LayoutDirection direction) {
        params.setLayoutDirection(direction);
    }

    public Canvas getCanvas() {
        return params.getCanvas();
    }

    public void setCanvas(Canvas canvas) {
        params.setCanvas(canvas);
    }

    public long getSize() {
        return DrawParamsAccess.getSize(scope);
    }

    public void setSize(long size) {
        DrawParamsAccess.setSize(scope, size);
    }
}
