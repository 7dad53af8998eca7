/*
 * A style-builder block that sets the kind from the stored zoom and then sets the style. The style
 * comes from resolving the view options of the route at routeIndex against the shared options. The
 * IntRef is read when the block runs, so changes made to it before then select the route.
 */
package routeline

import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewOptionsData
import kotlin.jvm.internal.Ref
import routestyle.ComposeStringResources
import segment.SegmentInfo
import stylebuilder.MapStyleBuilder

class RouteLineExpressionBlock(val zoom: Double, val routes: List<SegmentInfo>, val routeIndex: Ref.IntRef, val viewOptions: RouteLineViewOptionsData) : Function1<MapStyleBuilder, Unit> {
    override fun invoke(expBuilder: MapStyleBuilder) {
        expBuilder.setKind(this.zoom);
        val index = routeIndex.element;
        val styleOptions = ComposeStringResources.resolve(this.routes[index].viewOptions, this.viewOptions);

        expBuilder.setStyle(styleOptions);
    }
}
