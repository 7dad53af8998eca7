// Stands in for the Mapbox Maps compose extension's view annotation, which no registry serves.
// There is no map to pin it to, so its content is shown where it is composed.
package com.mapbox.maps.extension.compose.annotation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener

@Composable
fun ViewAnnotation(
    options: ViewAnnotationOptions,
    modifier: Modifier = Modifier,
    onUpdatedListener: OnViewAnnotationUpdatedListener? = null,
    content: @Composable () -> Unit,
) {
    Box(modifier) { content() }
}
