/*
 * A style-builder block that sets the kind from a fixed SegmentInfo's scale. It then sets the
 * style by resolving that segment's view options against the shared options.
 */
package routeline

import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewOptionsData
import routestyle.ComposeStringResources
import segment.SegmentInfo
import stylebuilder.MapStyleBuilder

class RouteLineStyleBlock(val routeOptions: SegmentInfo, val viewOptions: RouteLineViewOptionsData, val variant: Int) : Function1<MapStyleBuilder, Unit> {
    override fun invoke(it: MapStyleBuilder) {
        it.setKind(this.routeOptions.scale);
        val styleOptions = ComposeStringResources.resolve(this.routeOptions.viewOptions, this.viewOptions);

        it.setStyle(styleOptions);
    }
}
