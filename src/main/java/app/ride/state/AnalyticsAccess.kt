package app.ride.state

import analytics.AnalyticsClient
import app.dashboard.Dispatcher
import app.units.PropertyDependencies

/** The analytics client ride mode changes are reported to. */
val PropertyDependencies.analytics: AnalyticsClient
    get() = AnalyticsClient

/** The analytics client the assist level is reported to. */
val Dispatcher.analytics: AnalyticsClient
    get() = AnalyticsClient
