package app.annotation

import android.view.View
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener

/** Registered once with the manager; passes the updates of the holder's own view to the holder's listener. */
class AnnotationUpdateListener(private val holder: ViewAnnotationHolder) : OnViewAnnotationUpdatedListener {
    override fun onViewAnnotationPositionUpdated(view: View, leftTopCoordinate: ScreenCoordinate, width: Double, height: Double) {
        if (view === holder.annotation) {
            holder.listener?.onViewAnnotationPositionUpdated(view, leftTopCoordinate, width, height)
        }
    }

    override fun onViewAnnotationVisibilityUpdated(view: View, visible: Boolean) {
        if (view === holder.annotation) {
            holder.listener?.onViewAnnotationVisibilityUpdated(view, visible)
        }
    }
}
