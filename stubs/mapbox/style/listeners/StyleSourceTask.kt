// Stands in for the crash reporter's send-or-delete step (Firebase Crashlytics, not served under
// this name) under the invented name mapbox.style.listeners.StyleSourceTask, as the DAO callables'
// kind 19 (app.tasks.BackgroundTask) reads it: the crash controller it acts on, and the task that
// must succeed before cached reports are sent.
package mapbox.style.listeners

class StyleSourceTask(@JvmField val state: Any?, @JvmField val listeners: Any?)
