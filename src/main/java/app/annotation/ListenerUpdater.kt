/*
 * Provides two function objects that take a ViewAnnotationHolder and a value. ContentUpdater
 * rejects every content change by throwing IllegalStateException. ListenerUpdater passes the value
 * to the holder's setListener.
 */
package app.annotation

import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener

object ContentUpdater : (ViewAnnotationHolder, Function2<*, *, *>) -> Unit {
    override fun invoke(
        holder: ViewAnnotationHolder,
        content: Function2<*, *, *>,
    ) {
        throw IllegalStateException("Mutating content during composition is not allowed.")
    }
}

object ListenerUpdater : (ViewAnnotationHolder, Any?) -> Unit {
    override fun invoke(
        holder: ViewAnnotationHolder,
        value: Any?,
    ) {
        // Null clears the listener; a value of any other type throws ClassCastException at this
        // cast.
        holder.setListener(
            @Suppress("UNCHECKED_CAST")
            (value as OnViewAnnotationUpdatedListener?)
        )
    }
}
