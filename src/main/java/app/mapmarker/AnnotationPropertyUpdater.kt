/*
 * Applies one property change to an existing annotation holder, with the kind fixed at
 * construction choosing both the holder type expected in p1 and the property set from p2. Kinds 0,
 * 2 and 4 only replace the holder's listener with p2. Kinds 1 and 3 write a Point into
 * annotation.c, and kind 5 or any other value builds a LineString from a list of points; each of
 * these then passes the same annotation to holder.manager.j. Callers reach the class through the
 * six shared companion instances and must pass arguments that match the kind.
 */
package app.mapmarker

import app.mapnodes.CircleAnnotationHolder
import app.mapnodes.LineAnnotationHolder
import app.mapnodes.PointAnnotationHolder
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

class AnnotationPropertyUpdater(
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * A p1 of the wrong holder type fails its cast with ClassCastException, while the Function1
     * and List<Point> casts are unchecked generics, so a wrong element type only fails later when
     * it is used.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
              val holder = p1 as CircleAnnotationHolder
              val onClickLambda = p2 as Function1<Any?, Unit>
              holder.listener = onClickLambda
            }
            1 -> {
              val holder = p1 as CircleAnnotationHolder
              val point = p2 as Point
              val annotation = holder.annotation
              // The point is written into the annotation held by the holder, so j receives the
              // already updated object rather than a new one.
              annotation.c = point
              holder.manager.j(annotation)
            }
            2 -> {
              val holder = p1 as PointAnnotationHolder
              val onClickLambda = p2 as Function1<Any?, Unit>
              holder.listener = onClickLambda
            }
            3 -> {
              val holder = p1 as PointAnnotationHolder
              val point = p2 as Point
              val annotation = holder.annotation
              annotation.c = point
              holder.manager.j(annotation)
            }
            4 -> {
              val holder = p1 as LineAnnotationHolder
              val onClickLambda = p2 as Function1<Any?, Unit>
              holder.listener = onClickLambda
            }
            else -> {
              val holder = p1 as LineAnnotationHolder
              val points = p2 as List<Point>
              val annotation = holder.annotation
              // An empty or one-point list still reaches LineString.fromLngLats, so any check on
              // the point count is left to that library call.
              val line = LineString.fromLngLats(points)
              annotation.c = line
              holder.manager.j(annotation)
            }
        }
    }

    /**
     * Names do not follow holder types: pointListener and pointCoordinate act on
     * CircleAnnotationHolder, polygonListener and polygonCoordinate on PointAnnotationHolder, and
     * the line pair on LineAnnotationHolder.
     */
    companion object {
        public val pointListener: AnnotationPropertyUpdater = AnnotationPropertyUpdater(0)

        public val pointCoordinate: AnnotationPropertyUpdater = AnnotationPropertyUpdater(1)

        public val polygonListener: AnnotationPropertyUpdater = AnnotationPropertyUpdater(2)

        public val polygonCoordinate: AnnotationPropertyUpdater = AnnotationPropertyUpdater(3)

        public val lineListener: AnnotationPropertyUpdater = AnnotationPropertyUpdater(4)

        public val lineCoordinates: AnnotationPropertyUpdater = AnnotationPropertyUpdater(5)
    }
}
