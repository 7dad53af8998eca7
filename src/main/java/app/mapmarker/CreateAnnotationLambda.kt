/*
 * Creates one annotation on the map when invoked and returns a holder that wraps it. Kind 0 asks
 * the annotation plugin for e(4), treats the result as c_2 and wraps a new a_2 in a
 * CircleAnnotationHolder; any other kind uses e(3), f_2, d_2 and PointAnnotationHolder instead.
 * The two branches share the same steps in the same order: build the annotation, store it in the
 * manager's i map, call l(), then publish the holder.
 */
package app.mapmarker

import Jc.k_2
import Mc.i
import Nc.a_2
import Nc.c_2
import Nc.d_2
import Nc.f_2
import androidx.compose.runtime.MutableState
import app.maphost.AnnotationManagerHost
import app.mapnodes.CircleAnnotationHolder
import app.mapnodes.PointAnnotationHolder
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import java.util.UUID

class CreateAnnotationLambda(
    val manager: AnnotationManagerHost,
    val point: Point,
    val listener: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
              val mapView = manager.mapView
              // The !! turns a missing plugin under this id into a NullPointerException instead of
              // a null holder.
              val plugin = mapView.getPlugin<k_2>("MAPBOX_ANNOTATION_PLUGIN_ID")!!
              val circleManager = (plugin as i).e(4) as c_2
              val pointValue = point
              // A random UUID gives each invocation its own id, so creating twice produces two
              // separate annotations rather than replacing one.
              val id = UUID.randomUUID().toString()
              val obj = JsonObject()
              val annotation = a_2(id, circleManager, obj, pointValue)
              // Gson stores a JSON null for a null element, so the "custom_data" key is present
              // but empty.
              obj.add("custom_data", null)
              circleManager.i.put(annotation.a, annotation)
              circleManager.l()
              val holder = CircleAnnotationHolder(mapView.getMapboxMap(), circleManager, annotation, listener)
              // The holder is written into the Compose state and also returned, so readers of the
              // state recompose with the same object the caller gets back.
              state.value = holder
              return holder
            }
            else -> {
              val mapView = manager.mapView
              val plugin = mapView.getPlugin<k_2>("MAPBOX_ANNOTATION_PLUGIN_ID")!!
              val pointManager = (plugin as i).e(3) as f_2
              val pointValue = point
              val id = UUID.randomUUID().toString()
              val obj = JsonObject()
              val annotation = d_2(id, pointManager, obj, pointValue)
              obj.add("custom_data", null)
              pointManager.i.put(annotation.a, annotation)
              pointManager.l()
              val holder = PointAnnotationHolder(mapView.getMapboxMap(), pointManager, annotation, listener)
              state.value = holder
              return holder
            }
        }
    }
}
