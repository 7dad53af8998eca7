// Stands in for the Mapbox Maps compose extension's map applier and view annotation node under the
// names mapcompose.MapApplier and mapcompose.ViewAnnotationNode, which no registry serves: the node
// keeps the annotation's options, contents and update listener for the map it is composed into.
package mapcompose

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import annotations.ViewAnnotationContents
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener

typealias MapApplier = map.MapViewApplier

class ViewAnnotationNode private constructor(
    val mapApplier: MapApplier?,
    options: ViewAnnotationOptions,
    listener: OnViewAnnotationUpdatedListener?,
    val modifier: Modifier,
    val currentOptions: State<ViewAnnotationOptions>,
) {
    var options: ViewAnnotationOptions = options
        private set

    var listener: OnViewAnnotationUpdatedListener? = listener
        private set

    var contents: ViewAnnotationContents = ViewAnnotationContents.Default
        private set

    /** Takes the newest options of the annotation. */
    fun updateOptions(options: ViewAnnotationOptions) {
        this.options = options
    }

    companion object {
        /** A node for [mapApplier]'s map (null outside a map composition). */
        @JvmStatic
        fun create(
            mapApplier: MapApplier?,
            options: ViewAnnotationOptions,
            listener: OnViewAnnotationUpdatedListener?,
            modifier: Modifier,
            currentOptions: State<ViewAnnotationOptions>,
        ): ViewAnnotationNode = ViewAnnotationNode(mapApplier, options, listener, modifier, currentOptions)

        /** The setter of the node's contents, for ComposeNode's updater. */
        @JvmField
        val UpdateContent: ViewAnnotationNode.(ViewAnnotationContents) -> Unit = { contents = it }

        /** The setter of the node's update listener, for ComposeNode's updater. */
        @JvmField
        val UpdateListener: ViewAnnotationNode.(OnViewAnnotationUpdatedListener?) -> Unit = { listener = it }
    }
}
