/*
 * Links one annotation view to a Mapbox ViewAnnotationManager as a node in the view tree. It keeps
 * its single updateListener registered with the manager only while an outside listener is set.
 * Attaching applies the stored listener again. Detaching or destroying unregisters updateListener
 * if it was added, removes the annotation view from the manager and clears the listener.
 */
package app.annotation

import app.node.ViewNode
import app.platform.AnnotationView
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener
import com.mapbox.maps.viewannotation.ViewAnnotationManager

class ViewAnnotationHolder(
    private val manager: ViewAnnotationManager,
    internal val annotation: AnnotationView,
    internal var listener: OnViewAnnotationUpdatedListener?,
) : ViewNode() {
    private val updateListener = AnnotationUpdateListener(holder = this)
    /**
     * Tracks whether updateListener is currently registered, so it is never added twice or removed
     * when it was not added.
     */
    private var isListenerAdded = false

    override fun onAttached(parent: ViewNode) {
        setListener(listener)
    }

    override fun onDetached(parent: ViewNode) {
        if (isListenerAdded) {
            manager.removeOnViewAnnotationUpdatedListener(updateListener)
            isListenerAdded = false
        }
        manager.removeViewAnnotation(annotation)
        listener = null
    }

    override fun onDestroy() {
        if (isListenerAdded) {
            manager.removeOnViewAnnotationUpdatedListener(updateListener)
        }
        manager.removeViewAnnotation(annotation)
        listener = null
    }

    fun setListener(listener: OnViewAnnotationUpdatedListener?) {
        this.listener = listener
        // The first non-null listener registers updateListener. Swapping one non-null listener for
        // another only replaces the field.
        if (listener != null && !isListenerAdded) {
            manager.addOnViewAnnotationUpdatedListener(updateListener)
            isListenerAdded = true
        }

        // Clearing to null unregisters updateListener, so the manager stops calling it.
        if (listener == null && isListenerAdded) {
            manager.removeOnViewAnnotationUpdatedListener(updateListener)
            isListenerAdded = false
        }
    }
}
