// Stands in for the Mapbox Maps SDK's ViewAnnotationManager (views pinned to map positions),
// which no registry serves. It keeps each view with its options and tells the listeners when one
// is added, updated or removed; nothing is drawn on a map.
package com.mapbox.maps.viewannotation

import android.view.View
import com.mapbox.maps.ViewAnnotationOptions
import java.util.concurrent.CopyOnWriteArraySet

class ViewAnnotationManager {
    val annotations: LinkedHashMap<View, ViewAnnotationOptions> = LinkedHashMap()
    private val listeners = CopyOnWriteArraySet<OnViewAnnotationUpdatedListener>()

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        listeners.forEach { it.onViewAnnotationVisibilityUpdated(view, options.visible != false) }
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        if (view !in annotations) return false
        annotations[view] = options
        listeners.forEach { it.onViewAnnotationVisibilityUpdated(view, options.visible != false) }
        return true
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (annotations.remove(view) == null) return false
        listeners.forEach { it.onViewAnnotationVisibilityUpdated(view, false) }
        return true
    }

    fun addOnViewAnnotationUpdatedListener(listener: OnViewAnnotationUpdatedListener) {
        listeners.add(listener)
    }

    fun removeOnViewAnnotationUpdatedListener(listener: OnViewAnnotationUpdatedListener) {
        listeners.remove(listener)
    }
}
