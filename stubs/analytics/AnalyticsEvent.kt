// Stands in for the app's analytics events (app.analytics.AnalyticsEvent) under the name the firmware
// update screen's collector imports, analytics.AnalyticsEvent.
package analytics

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
