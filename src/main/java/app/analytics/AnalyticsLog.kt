package app.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Logs an analytics event under its label; the event's text, when it has one, goes out as item_id.
 * app.route.ui and app.tracking hand their logAnalyticsEvent on to this one.
 */
fun logAnalyticsEvent(event: TaggedValue) {
    val bundle = Bundle()
    event.getText()?.let { bundle.putString("item_id", it) }
    Firebase.analytics.logEvent(event.label, bundle)
}
