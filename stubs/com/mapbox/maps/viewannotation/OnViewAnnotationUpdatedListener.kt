// Stands in for the Mapbox Maps SDK's OnViewAnnotationUpdatedListener, which no registry serves.
package com.mapbox.maps.viewannotation

import android.view.View
import com.mapbox.maps.ScreenCoordinate

interface OnViewAnnotationUpdatedListener {
    fun onViewAnnotationPositionUpdated(view: View, leftTopCoordinate: ScreenCoordinate, width: Double, height: Double) {}

    fun onViewAnnotationVisibilityUpdated(view: View, visible: Boolean) {}
}
